/*
 * Forwards each element received from a channel to this collector until the channel closes. A
 * close with a cause rethrows that cause, and a plain close just ends the loop. When consume is
 * true, the channel is cancelled in finally with the failure cause, or with null after a normal
 * end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector

suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    // 已失效的收集器直接抛出其异常
    if (this is ThrowingCollector) throw e
    var cause: Throwable? = null
    try {
        while (true) {
            val receive =
                channel.receiveCatching()
            // receiveCatching reports a close without throwing, so a closed result with and
            // without a cause can be told apart.
            if (receive.isClosed) {
                receive.exceptionOrNull()?.let { throw it }
                break
            }
            emit(receive.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) channel.cancelConsumed(cause)
    }
}
