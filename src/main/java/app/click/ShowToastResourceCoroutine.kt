/*
 * Shows a toast for a string resource ID on the main dispatcher, falling back to the number itself
 * when the ID is not a resource.
 */
package app.click

import android.content.res.Resources
import app.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在主线程显示资源文本提示,资源不存在时显示资源ID
 */
fun Int.showToast() {
    AppContextHolder.launch(Dispatchers.Main) {
        try {
            ToastUtils.show(ToastUtils.context.resources.getText(this@showToast))
        } catch (ex: Resources.NotFoundException) {
            ToastUtils.show(this@showToast.toString())
        }
    }
}
