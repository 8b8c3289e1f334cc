/*
 * Maps MineIntent events to MineState emissions: Load reads the user from cache or network, and
 * UploadImage uploads a file and then emits the current user. Success carries the user, while
 * Empty covers both a null user and a failed load.
 */
package app.mine

import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showToast
import app.click.toApiException
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel<MineState, MineIntent>() {
    
    override suspend fun handleIntent(intent: MineIntent) {
        when (intent) {
            is MineIntent.Load -> {
                getUserInfo(intent.isRefresh)
            }
            is MineIntent.UploadImage -> {
                // Not wrapped in try: an upload failure leaves handleIntent without emitting any
                // state.
                UserHelper.uploadImage(intent.file)
                // This emits the user as UserHelper holds it after the upload, not a value from
                // the upload call.
                addViewState(MineState.Success(UserHelper.getCurrentUser()))
            }
        }
    }
    
    /**
     * 获取用户信息：从网络获取或本地缓存
     * @param isRefresh 是否强制从网络获取
     */
    suspend fun getUserInfo(isRefresh: Boolean) {
        try {
            // isRefresh false reads the cache, and true always goes to the network.
            val data = if (!isRefresh) {
                // 优先使用本地缓存
                UserHelper.getCurrentUser()
            } else {
                // 强制从网络获取
                UserHelper.getUserModelFromNetwork()
            }
            if (data != null) {
                addViewState(MineState.Success(data))
            } else {
                // A missing user, such as an empty cache, gives Empty rather than Success(null).
                addViewState(MineState.Empty)
            }
        } catch (e: Throwable) {
            // The toast shows only if toApiException yields a message; Empty follows either way.
            e.toApiException("获取个人信息失败")?.message?.let {
                showToast(it)
            }
            addViewState(MineState.Empty)
        }
    }
}
