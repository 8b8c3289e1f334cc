package app.toast

import android.content.Context
import android.widget.Toast
import app.click.AppContextHolder

/**
 * Short toasts on the application context; call on the main thread.
 */
object ToastUtils {
    val context: Context
        get() = AppContextHolder.context

    fun show(text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
