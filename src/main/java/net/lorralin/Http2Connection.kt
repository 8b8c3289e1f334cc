/*
 * Defines single-purpose tasks on a_2, each doing its work in a(), which returns pingInterval from
 * a passing PingTask and -1L in every other case. A write that throws IOException escalates to
 * connection.a with PROTOCOL_ERROR for both codes. NewStreamTask is the exception: it resets only
 * the failed stream. SettingsApplyTask nests its locks as connection.z, then connection, and
 * taking both in the opposite order elsewhere could deadlock.
 */
package net.lorralin

import net.lorralin.b_2
import net.lorralin.f_2
import net.lorralin.o_2
import net.lorralin.s_2
import c9.h_2
import java.io.IOException
import x8.a_2

/** Sends a ping and fails the connection when the previous ping got no pong. */
class PingTask(
    name: String,
    taskName: String,
    val connection: f_2,
    val pingInterval: Long,
) : a_2(taskName, true) {
    override fun a(): Long {
        // The check and increment happen under the connection lock. With m at 3 and n_2 at 2 the
        // task fails and closes the connection after the lock is released. With both at 2, m
        // becomes 3 and u(false, 1, 0) is called.
        val failDueToMissingPong =
            synchronized(connection) {
                if (connection.n_2 < connection.m) {
                    true
                } else {
                    connection.m++
                    false
                }
            }
        return if (failDueToMissingPong) {
            val errorCode = b_2.PROTOCOL_ERROR
            connection.a(errorCode, errorCode, null)
            -1L
        } else {
            connection.u(false, 1, 0)
            pingInterval
        }
    }
}

/** Hands a stream opened by the peer to the connection's listener. */
class NewStreamTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val stream: o_2,
    val reader: f_2.d_2,
    newStream: o_2,
    streamId: Int,
    headerBlock: List<*>,
    inFinished: Boolean,
) : a_2(taskName, taskCancelable) {
    override fun a(): Long {
        try {
            reader.`this$0`.b.b(stream)
        } catch (e: IOException) {
            h_2.a.i("Http2Connection.Listener failure for " + reader.`this$0`.d, 4, e)
            try {
                stream.c(b_2.PROTOCOL_ERROR, e)
            } catch (ignored: IOException) {
                // Closing the failed stream is best effort.
            }
        }
        return -1L
    }
}

/** Answers a ping received from the peer. */
class PingReplyTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val reader: f_2.d_2,
    val payload1: Int,
    val payload2: Int,
) : a_2(taskName, taskCancelable) {
    override fun a(): Long {
        // This is the same u call as in PingTask, but with true as the first argument and the
        // peer's two payload values passed back.
        reader.`this$0`.u(true, payload1, payload2)
        return -1L
    }
}

/** Writes a stream reset. */
class RstStreamTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val connection: f_2,
    val streamId: Int,
    val errorCode: b_2,
) : a_2(taskName, taskCancelable) {
    override fun a(): Long {
        try {
            connection.z.s(streamId, errorCode)
        } catch (e: IOException) {
            val protocolError = b_2.PROTOCOL_ERROR
            connection.a(protocolError, protocolError, e)
        }
        return -1L
    }
}

/** Writes a window update. */
class WindowUpdateTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val connection: f_2,
    val streamId: Int,
    val unacknowledgedBytesRead: Long,
) : a_2(taskName, taskCancelable) {
    override fun a(): Long {
        try {
            connection.z.u(streamId, unacknowledgedBytesRead)
        } catch (e: IOException) {
            val errorCode = b_2.PROTOCOL_ERROR
            connection.a(errorCode, errorCode, e)
        }
        return -1L
    }
}

/**
 * Applies settings received from the peer, acknowledges them and widens the write windows of the
 * open streams by the change of the initial window size.
 */
class SettingsApplyTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val reader: f_2.d_2,
    val clearPrevious: Boolean,
    val settings: s_2,
) : a_2(taskName, taskCancelable) {
    override fun a(): Long {
        val delta = d8.r_2()
        // These are holder objects with a mutable element, handed by reference to the b9.g_2 task
        // scheduled below.
        val streamsToNotify = d8.s_2<Array<o_2>?>()
        val newPeerSettings = d8.s_2<s_2>()
        val connection = reader.`this$0`

        synchronized(connection.z) {
            synchronized(connection) {
                val oldPeerSettings = connection.t
                // With clearPrevious, the received settings replace the old set. Otherwise a fresh
                // s_2 gets b(old) and then b(settings), so the received values are applied last.
                newPeerSettings.element =
                    if (clearPrevious) {
                        settings
                    } else {
                        s_2().apply {
                            b(oldPeerSettings)
                            b(settings)
                        }
                    }

                // For example, a new a() of 20000 and an old a() of 15000 give a delta of 5000.
                // Open streams are snapshotted only when delta is non-zero and c_3 has entries;
                // otherwise the adjustment loop below is skipped.
                delta.element = newPeerSettings.element.a().toLong() - oldPeerSettings.a()
                streamsToNotify.element =
                    if (delta.element != 0L && connection.c_3.isNotEmpty()) {
                        connection.c_3.values.toTypedArray()
                    } else {
                        null
                    }

                connection.t = newPeerSettings.element
                val settingsTaskName = connection.d + " onSettings"
                // Scheduled with delay 0L while both locks are held, after connection.t already
                // holds the new settings.
                connection.k.c(
                    b9.g_2(
                        settingsTaskName,
                        true,
                        settingsTaskName,
                        true,
                        reader,
                        newPeerSettings,
                        clearPrevious,
                        settings,
                        delta,
                        streamsToNotify,
                    ),
                    0L,
                )
            }

            try {
                // Written while connection.z is still locked, so no other holder of that lock can
                // write between the settings update and this write.
                connection.z.a(newPeerSettings.element)
            } catch (e: IOException) {
                val errorCode = b_2.PROTOCOL_ERROR
                connection.a(errorCode, errorCode, e)
            }
        }

        streamsToNotify.element?.let {
            for (stream in it) {
                // Each stream is locked on its own, after the connection locks are released,
                // because notifyAll needs the stream's monitor. A negative delta shrinks d without
                // waking waiters.
                synchronized(stream) {
                    stream.d += delta.element
                    if (delta.element > 0L) {
                        stream.notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}
