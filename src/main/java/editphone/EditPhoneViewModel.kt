/*
 * Runs the two network calls of the phone-change screen: sending an SMS code, and binding the new
 * number with that code. handleIntent routes each EditPhoneAction to a suspend method. That method
 * shows a spinner, calls the API and turns token-expiry or non-success replies into exceptions. On
 * success it posts an EditPhoneEffect back to the view; failures surface only as toasts.
 */
package editphone

import base.BaseViewModel
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.ViewEvent
import base.ViewState
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPhoneViewModel : BaseViewModel<ViewState, ViewEvent>() {
    override suspend fun handleIntent(event: ViewEvent) {
        when (event) {
            is EditPhoneAction.EditPhone -> {
                bindPhone(event.phone, event.code)
            }
            is EditPhoneAction.SendCode -> {
                sendCode(event.phone)
            }
        }
    }

    private suspend fun bindPhone(phone: String, code: String) {
        showLoading(true, "正在加载")
        // A reply that is not an IResult skips both checks and counts as success.
        var bindResult = runCatching {
            val response = Services.ApiProvider.xinWeiApi
                .updateMyPhone(phone, code)
            showLoading(false)
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error("未知错误")
                }
            }
            return@runCatching response
        }
        val bindError = bindResult.exceptionOrNull()
        if (bindError != null) {
            // Covers failures thrown by the request itself, which never reach the earlier hide.
            showLoading(false)
            // If conversion yields nothing, the original exception stays in the result.
            val apiError = bindError.toApiException("未知错误")
            if (apiError != null) {
                bindResult = Result.failure(apiError)
            }
        }
        // On success the cached user's phone is updated before Dismiss is posted, and mapCatching
        // turns any throw here into a failure that the toast below reports.
        bindResult.mapCatching { bindResponse ->
            showToast(bindResponse.msg ?: "修改成功")
            UserHelper.instance.getCurrentUser()?.setUserPhone(phone)
            addViewState(EditPhoneEffect.Dismiss)
        }.onFailure { error ->
            val message = error.message
            if (message != null) {
                showToast(message)
            }
        }
    }

    private suspend fun sendCode(phone: String) {
        showLoading(true, "正在加载")
        var idResult = runCatching {
            val response = Services.ApiProvider.xinWeiApi
                .sendEditPhoneCode(phone)
            showLoading(false)
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error("未知错误")
                }
            }
            return@runCatching response
        }
        val sendError = idResult.exceptionOrNull()
        if (sendError != null) {
            showLoading(false)
            val apiError = sendError.toApiException("未知错误")
            if (apiError != null) {
                // Unlike bindPhone, the error toast is shown here, and failures not converted to
                // an API exception are never reported.
                showToast(apiError.message)
                idResult = Result.failure(apiError)
            }
        }
        idResult.onSuccess { bindResponse ->
            showToast(bindResponse.msg ?: "短信发送成功")
            addViewState(EditPhoneEffect.Finish)
        }
    }
}
