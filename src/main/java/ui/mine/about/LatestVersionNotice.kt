/*
 * A no-argument callback that shows an "already the latest version" toast on the main dispatcher.
 */
package ui.mine.about

import app.click.AppContextHolder
import app.click.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object LatestVersionNotice : () -> Unit {
    override fun invoke() {
        AppContextHolder.launch(Dispatchers.Main) {
            showToast("当前已是最新版本")
        }
    }
}
