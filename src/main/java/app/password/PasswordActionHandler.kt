package app.password

import androidx.fragment.app.x0_2

import base.BaseViewModel

import app.click.AppContextHolder
import app.click.encodePassword
import app.click.toastIt
import app.network.Services

import com.prinelio.teaching.model.FindPwdTokenModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ResultModel
import com.prinelio.teaching.repository.network.UserTokenExpireException

import common.catch

import coroutine.launch

import dispatcher.IoDispatcher

import event.ViewEvent

class PasswordActionHandler : BaseViewModel() {
    override suspend fun handleIntent(intent: ViewEvent) {
        // Events that are not PasswordAction match no branch and are dropped.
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
        val errMsg = "正在修改..."
        // show the loading dialog
        x0_2.B0(true, "正在加载")
        val resultModel = try {
            val model = Services.ApiProvider.instance.getApi()
                .editPwd("$oldPwd".encodePassword(), "$newPwd".encodePassword())
            // hide the loading dialog
            x0_2.C0(false, null, 2)

            when {
                // Responses that are not IResult pass through without the expiry or success
                // checks.
                model !is IResult -> model

                // Expiry is checked before success, so an expired token raises
                // UserTokenExpireException, not the generic error.
                model.tokenExpire() -> {
                    throw UserTokenExpireException()
                }

                !model.isSuccess() -> {
                    throw model.error(errMsg)

                }

                else -> model
            }
        } catch (e: Throwable) {
            // Repeated because a throw from the API call skips the call inside the try; after a
            // failed check it runs twice.
            x0_2.C0(false, null, 2)
            // A null result shows no toast, but the method still returns without emitting
            // Completed.
            val apiException = e.catch(errMsg)
            if (apiException != null) {
                val message = apiException.message
                launch(AppContextHolder, IoDispatcher) {
                    message.toastIt()
                }
            }
            return
        }

        launch(AppContextHolder, IoDispatcher) {
            "密码修改成功".toastIt()
        }
        // Reached only on success, so Completed never follows a failure.
        addViewState(PasswordEffect.Completed)
    }

    suspend fun findPwd(pwd: String, model: FindPwdTokenModel) {
        val errMsg = "重置密码失败"
        // show the loading dialog
        x0_2.B0(true, "正在加载")
        val result: ResultModel = try {
            val resultModel = Services.ApiProvider.instance.getXinWeiApi()
                .resetForgetPassword(
                    newPassword = "$pwd".encodePassword(),
                    formId = model.formId,
                    secret = model.secret,
                    userId = model.userId,
                    token = model.smscode
                )
            // hide the loading dialog
            x0_2.C0(false, null, 2)
            when {
                resultModel !is IResult -> resultModel

                resultModel.tokenExpire() -> {
                    throw UserTokenExpireException()
                }

                !resultModel.isSuccess() -> {
                    throw resultModel.error(errMsg)
                }

                else -> resultModel
            }

        } catch (e: Throwable) {
            x0_2.C0(false, null, 2)
            val apiException = e.catch(errMsg)
            if (apiException != null) {
                val message = apiException.message
                launch(AppContextHolder, IoDispatcher) {
                    message.toastIt()
                }
            }
            return
        }
        // The server message is toasted only when non-null; Completed is emitted either way.
        result.msg?.let {
            launch(AppContextHolder, IoDispatcher) {
                it.toastIt()
            }
        }
        addViewState(PasswordEffect.Completed)
    }
}
