/*
 * Logs out by starting the logout request on an IO coroutine without waiting for it, then calling
 * UserHelper.logout(), opening LoginActivity and finishing the current activity.
 */
package app.mine

import android.content.Intent
import app.click.UserHelper
import app.network.Services
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.prinelio.teaching.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineLogoutContinuation(
    private val fragment: MineFragment,
    private val dialog: YesOrNoDialog
) {
    /**
     * 执行登出的延续逻辑
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            // runCatching swallows any request failure, so the local logout still happens.
            runCatching { Services.ApiProvider.api.logout() }
        }
        delay(10)
        UserHelper.logout()
        fragment.startActivity(Intent(dialog.context, LoginActivity::class.java))
        // Finishing after starting LoginActivity keeps the old screen off the back stack.
        fragment.requireActivity().finish()
    }
}
