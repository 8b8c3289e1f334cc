/*
 * Handles the bind-phone screen: handleIntent routes each event to sendCode or bindPhone. Both
 * call the API while a loading indicator is shown, turn token expiry or an unsuccessful result
 * into exceptions, and toast failures. On success they toast the server message and post a
 * LoginEffect.
 */
package app.login

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ViewEvent
import base.ViewState
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.UserModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindPhoneViewModel: BaseViewModel<ViewState, ViewEvent>() {

    override suspend fun handleIntent(intent: ViewEvent) {
        // Any event that is not a BindPhoneIntent throws ClassCastException here.
        when (val bindPhoneIntent = intent as BindPhoneIntent) {
            is BindPhoneIntent.SendCode -> {
                sendCode(bindPhoneIntent.phone)
            }

            is BindPhoneIntent.BindPhone -> {
                // userModel must be non-null; the !! throws otherwise.
                bindPhone(bindPhoneIntent.mobilePhone, bindPhoneIntent.smsCode, bindPhoneIntent.userModel!!)
            }
        }
    }

    suspend fun bindPhone(mobilePhone: String, smsCode:String, userModel: UserModel){
        showLoading(true, "正在加载")
        // runCatching collects network errors and the exceptions thrown below into one Result.
        val result = runCatching {
            val resultModel = Services.ApiProvider.xinWeiApi.bindPhone(userModel.SSoId, userModel.accessToken, mobilePhone, smsCode, userModel.accessToken)
            // Failures before this line skip it, so the failure branch hides the loading again.
            showLoading(false)
            // Responses that do not implement IResult skip both checks and count as success.
            if (resultModel is IResult<*>) {
                if (resultModel.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!resultModel.isSuccess()) {
                    throw resultModel.error("未知错误")
                }
            }
            resultModel
        }
        result.exceptionOrNull()?.let { e ->
            showLoading(false)
            // A null result here means no toast; only the loading is hidden.
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                showToast(apiException.message)
            }
        }
        result.onSuccess {
            showToast(it.msg ?: "绑定成功")
            // Saving the user and navigating home run on the main dispatcher in viewModelScope, so
            // they stop if the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.Main) {
                UserHelper.saveUserModel(userModel)
                addViewState(LoginEffect.NavigateHome)
            }
        }
    }

    /**
     * 发送验证码
     */
    suspend fun sendCode(phone: String) {
        showLoading(true, "正在加载")
        val result = runCatching {
            // smsType is fixed to "2" for this request.
            val resultModel = Services.ApiProvider.xinWeiApi.sendEditPhoneCode(phone, smsType = "2")
            showLoading(false)
            if (resultModel is IResult<*>) {
                if (resultModel.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!resultModel.isSuccess()) {
                    throw resultModel.error("未知错误")
                }
            }
            resultModel
        }
        result.exceptionOrNull()?.let { e ->
            showLoading(false)
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                showToast(apiException.message)
            }
        }
        result.onSuccess {
            showToast(it.msg ?: "短信发送成功")
            // Success here posts NavigateBack instead of NavigateHome.
            addViewState(LoginEffect.NavigateBack)
        }
    }
}
