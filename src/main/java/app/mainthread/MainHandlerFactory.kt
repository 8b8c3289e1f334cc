/*
 * Builds Handlers on a Looper, preferring asynchronous ones. Their messages are not held back by
 * the main looper's synchronization barriers. At initialization it creates such a handler for the
 * main looper and passes it to HandlerContext. Any failure there, including reflection errors, is
 * swallowed by runCatching.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            val handler = Looper.getMainLooper().createHandler(async = true)
            HandlerContext(handler, name = null, invokeImmediately = false)
        }.getOrNull()
    }

    @JvmStatic
    fun Looper.createHandler(async: Boolean): Handler {
        // On API 28 and later this calls the public Handler.createAsync through reflection. Below
        // that it tries the hidden constructor that takes an async flag. Only
        // NoSuchMethodException is caught, so other reflection errors reach the caller.
        if (async) {
            // If API >= Build.VERSION_CODES.P
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, this) as Handler
            }
            return try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                constructor.newInstance(this, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(this) // Hidden constructor absent. Fall back to a non-async handler.
            }
        }
        return Handler(this)
    }
}
