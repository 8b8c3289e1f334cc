/*
 * Runs the find-password SMS flow: handleIntent routes a send-code or confirm action to a suspend
 * method that shows loading, calls the remote API and hides loading on every path. An expired
 * token or an unsuccessful IResult is thrown and caught like any other failure, which may show a
 * toast and then returns early. Only a successful call pushes a FindPwdState.
 */
package app.login

import app.click.AppContextHolder as AppScope
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindPwdViewModel : BaseViewModel<FindPwdState, SmsAction>() {
    /**
     * Any SmsAction other than SendCode or Confirm is ignored.
     */
    override suspend fun handleIntent(intent: SmsAction) {
        if (intent is SmsAction.SendCode) {
            sendCode(intent.phone)
        } else if (intent is SmsAction.Confirm) {
            confirm(intent.phone, intent.smsCode)
        }
    }

    suspend fun confirm(phone: String, smsCode: String) {
        val error = "未知错误"
        showLoading(true, "正在加载")
        val response = try {
            val result =
                Services.ApiProvider.xinWeiApi.confirmForgetPassword(phone, smsCode)
            showLoading(false)
            // Token expiry is checked before success, so an expired session raises
            // UserTokenExpireException instead of the server's error.
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) {
                    throw result.error(error)
                }
            }
            result
        } catch (e: Throwable) {
            showLoading(false)
            // A toast appears only when toApiException gives a non-null result, and it is launched
            // on the Main dispatcher.
            e.toApiException(error)?.run {
                AppScope.launch(Dispatchers.Main) { showToast(message) }
            }
            return
        }
        // Reached only after a successful call; the returned data becomes the token model for the
        // next step.
        addViewState(FindPwdState.ToFindPwd(response.data!!))
    }

    suspend fun sendCode(phone: String) {
        val error = "未知错误"
        showLoading(true, "正在加载")
        val response = try {
            val result =
                Services.ApiProvider.xinWeiApi.sendFindPwdSmsCode(phone)
            showLoading(false)
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) {
                    throw result.error(error)
                }
            }
            result
        } catch (e: Throwable) {
            showLoading(false)
            e.toApiException(error)?.run {
                AppScope.launch(Dispatchers.Main) { showToast(message) }
            }
            return
        }
        // Any success message from the server is shown as a toast before the countdown starts.
        response.msg?.let {
            AppScope.launch(Dispatchers.Main) { showToast(it) }
        }
        addViewState(FindPwdState.CountDown(true))
    }
}
