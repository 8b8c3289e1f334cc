/*
 * Shows a possibly null string as a toast on the main dispatcher.
 */
package app.click

import app.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在主线程显示文本提示
 */
fun String?.showToast() {
    AppContextHolder.launch(Dispatchers.Main) {
        ToastUtils.show(this@showToast)
    }
}
