/*
 * Turns password view events into network calls: handleIntent routes each PasswordAction to
 * editPwd or findPwd, which encode the passwords, call the API behind a loading dialog and check
 * the reply. A reply reporting token expiry or failure is thrown into one catch block, which hides
 * the dialog, toasts any mapped message and returns early. Only a successful reply gets a toast
 * and emits PasswordEffect.Completed.
 */
package app.password

import base.BaseViewModel
import base.ViewState

import app.click.AppContextHolder
import app.click.encodePassword
import app.click.showLoading
import app.click.showToast as toastIt
import app.click.toApiException as catch
import app.network.Services

import com.prinelio.teaching.model.FindPwdTokenModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ResultModel
import com.prinelio.teaching.repository.network.UserTokenExpireException

import base.ViewEvent

class PasswordActionHandler : BaseViewModel<ViewState, ViewEvent>() {
    override suspend fun handleIntent(intent: ViewEvent) {
        // Events that are not a PasswordAction match no branch and are ignored.
        when (intent) {
            is PasswordAction.FindPwd -> {
                findPwd(intent.pwd, intent.findPwdTokenModel)
            }
            is PasswordAction.EditPwd -> {
                editPwd(intent.oldPwd, intent.newPwd)
            }
        }
    }

    suspend fun editPwd(oldPwd: String, newPwd: String) {
        val errMsg = "修改密码失败"
        // show the loading dialog
        showLoading(true, "正在加载")
        // The hide call below runs only when the API call returns; if the call throws, the catch
        // block hides the dialog instead.
        val resultModel = try {
            val model = Services.ApiProvider.api
                .editPwd("$oldPwd".encodePassword(), "$newPwd".encodePassword())
            // hide the loading dialog
            showLoading(false)

            when {
                // Replies that do not implement IResult are passed through as they are, with no
                // expiry or success check.
                model !is IResult<*> -> model

                // Expiry is checked before success, so an expired token raises
                // UserTokenExpireException and not the generic failure.
                model.tokenExpire() -> {
                    throw UserTokenExpireException()
                }

                !model.isSuccess() -> {
                    throw model.error(errMsg)

                }

                else -> model
            }
        } catch (e: Throwable) {
            showLoading(false)
            // May give null, and then no toast is shown; either way the return below skips the
            // success toast and Completed.
            val apiException = e.catch(errMsg)
            if (apiException != null) {
                val message = apiException.message
                message.toastIt()
            }
            return
        }

        "密码修改成功".toastIt()
        addViewState(PasswordEffect.Completed)
    }

    suspend fun findPwd(pwd: String, model: FindPwdTokenModel) {
        val errMsg = "重置密码失败"
        // show the loading dialog
        showLoading(true, "正在加载")
        val result: ResultModel<Any> = try {
            val resultModel = Services.ApiProvider.xinWeiApi
                .resetForgetPassword(
                    password = "$pwd".encodePassword(),
                    tokenFormId = model.formId,
                    tokenSecret = model.secret,
                    userId = model.userId,
                    smscode = model.smscode
                )
            // hide the loading dialog
            showLoading(false)
            when {
                resultModel !is IResult<*> -> resultModel

                resultModel.tokenExpire() -> {
                    throw UserTokenExpireException()
                }

                !resultModel.isSuccess() -> {
                    throw resultModel.error(errMsg)
                }

                else -> resultModel
            }

        } catch (e: Throwable) {
            showLoading(false)
            val apiException = e.catch(errMsg)
            if (apiException != null) {
                val message = apiException.message
                message.toastIt()
            }
            return
        }
        // Unlike editPwd, the success toast is the server's msg, and it is skipped when that is
        // null; Completed is emitted either way.
        result.msg?.let {
            it.toastIt()
        }
        addViewState(PasswordEffect.Completed)
    }
}
