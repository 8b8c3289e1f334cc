package editphone

import androidx.fragment.app.x0_2
import base.BaseViewModel
import app.click.AppContextHolder
import app.click.ShowToastStringCoroutine
import app.click.UserHelper
import app.network.Services
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import event.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.CoroutineUtils

class EditPhoneViewModel : BaseViewModel() {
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
        x0_2.B0(true, "正在加载")
        // A response that is not an IResult is passed through as a success.
        var bindResult = runCatching {
            val response = Services.ApiProvider.instance.getXinWeiApi()
                .updateMyPhone(phone, code)
            x0_2.C0(false, null, 2)
            if (response is IResult) {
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
            // Also runs when the request itself throws, because the C0 call inside runCatching is
            // then skipped.
            x0_2.C0(false, null, 2)
            val apiError = CoroutineUtils.toApiException(bindError, "未知错误")
            // A null result keeps the original error.
            if (apiError != null) {
                bindResult = Result.failure(apiError)
            }
        }
        // mapCatching turns an exception thrown in the success block into a failure, so onFailure
        // handles it too. A failure with a null message shows no toast.
        bindResult.mapCatching { bindResponse ->
            AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(bindResponse.getMsg() ?: "修改成功"))
            UserHelper.instance.getCurrentUser()?.setUserPhone(phone)
            addViewState(EditPhoneEffect.Dismiss)
        }.onFailure { error ->
            val message = error.message
            if (message != null) {
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(message))
            }
        }
    }

    private suspend fun sendCode(phone: String) {
        x0_2.B0(true, "正在加载")
        var idResult = runCatching {
            val response = Services.ApiProvider.instance.getXinWeiApi()
                .sendEditPhoneCode(phone)
            x0_2.C0(false, null, 2)
            if (response is IResult) {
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
            x0_2.C0(false, null, 2)
            val apiError = CoroutineUtils.toApiException(sendError, "未知错误")
            // Only converted errors are toasted; any other failure ends silently.
            if (apiError != null) {
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(apiError.message))
                idResult = Result.failure(apiError)
            }
        }
        idResult.onSuccess { bindResponse ->
            AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(bindResponse.getMsg() ?: "短信发送成功"))
            addViewState(EditPhoneEffect.Finish)
        }
    }
}
