/*
 * Runs each personal info intent on a Dispatchers.Default coroutine. It either loads the user,
 * from local storage or the network, or uploads an image. It then sends UpdateUserInfo or
 * ErrorState into the conflated state channel for the fragment to render.
 */
package info

import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showToast
import app.click.toApiException
import base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class PersonalInfoViewModel : BaseViewModel<PersonalInfoState, PersonalInfoIntent>() {

    override suspend fun handleIntent(intent: PersonalInfoIntent) {
        when (intent) {
            PersonalInfoIntent.RefreshUserInfo -> {
                // 处理刷新页面事件
                getUserInfo(isNet = true)
            }

            is PersonalInfoIntent.UploadImage -> {
                // 处理上传图片事件
                uploadImage(intent.file)
            }
        }
    }

    suspend fun getUserInfo(isNet: Boolean) {
        try {
            var user = if (!isNet) {
                UserHelper.instance.getCurrentUser()
            } else {
                UserHelper.instance.getUserModelFromNetwork()
            }
            // A null user sends no state, so the screen keeps showing what it had.
            user?.let {
                addViewState(PersonalInfoState.UpdateUserInfo(it))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {  // 捕获所有 Throwable
            e.toApiException("获取个人信息失败")?.let { apiException ->
                apiException.message?.let {
                    // The toast is switched to the main thread because handleIntent runs on
                    // Dispatchers.Default.
                    AppContextHolder.launch(Dispatchers.Main) {
                        showToast(it)
                    }
                }
            }
            addViewState(PersonalInfoState.ErrorState)
        }
    }

    suspend fun uploadImage(file: File) {
        UserHelper.instance.uploadImage(file)
        // The cached current user is read after the upload; !! throws if there is none.
        val user = UserHelper.instance.getCurrentUser()!!
        addViewState(PersonalInfoState.UpdateUserInfo(user))
    }
}
