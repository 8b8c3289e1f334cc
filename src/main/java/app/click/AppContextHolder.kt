package app.click

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@SuppressLint("StaticFieldLeak")
object AppContextHolder : CoroutineScope by MainScope() {
    /**
     * Must be assigned before requireContext is called; GlobalDelegateInitializer assigns it at
     * startup.
     */
    lateinit var context: Context

    fun requireContext(): Context = context

    /**
     * The holder itself is the application-wide scope.
     */
    val applicationScope: CoroutineScope
        get() = this
}
