/*
 * Handles feedback screen intents by calling the network API and reporting the outcome.
 * handleIntent sends a submit to submitFeedback, which shows a loading dialog and posts the
 * feedback. It turns a token-expired or unsuccessful IResult into an exception, and on success
 * shows a toast and emits SubmitSucceeded, while a failure only shows a toast. fetchFeedbackType
 * loads the types from a second API and emits either FeedbackType or LoadFailed.
 */
package ui.mine.feedback

import app.click.AppContextHolder
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class FeedbackViewModel() : BaseViewModel<FeedbackEvent, FeedbackAction>() {
    override suspend fun handleIntent(intent: FeedbackAction) {
        when (val action = intent as FeedbackAction) {
            is FeedbackAction.Feedback -> submitFeedback(
                action.feedback,
                action.typeId,
                action.isContact
            )

            FeedbackAction.FetchFeedbackType -> fetchFeedbackType()
        }
    }

    private suspend fun submitFeedback(
        feedback: String,
        typeId: String,
        isContact: Boolean
    ) {
        // The "submit failed" text is passed to both model.error and toApiException.
        val fallbackMessage = "提交意见反馈失败"
        // show the loading dialog
        showLoading(true, "正在提交...")
        // The dialog is hidden after the call returns and again in onFailure, which covers the
        // case where the call itself throws.
        runCatching {
            val model = Services.ApiProvider.instance.api.confirmFeedback(
                typeId,
                feedback,
                if (isContact) "是" else "否"
            )
            // hide the loading dialog
            showLoading(false)
            // A response that is not an IResult counts as a success without further checks.
            if (model is IResult<*>) {
                // Token expiry is checked first, so it surfaces as UserTokenExpireException and
                // not as a generic error.
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(fallbackMessage)
                }
            }
            model
        }.onFailure {
            // hide the loading dialog
            showLoading(false)
            // map the failure to the error shown to the user
            it.toApiException(fallbackMessage)?.let { ex ->
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(ex.message)
                }
            }
        }.onSuccess {
            AppContextHolder.launch(Dispatchers.Main) {
                showToast("反馈内容提交成功")
            }
            addViewState(FeedbackEvent.SubmitSucceeded)
        }
    }

    private suspend fun fetchFeedbackType() {
        runCatching {
            val model = Services.ApiProvider.instance.xinWeiApi.fetchFeedbackType()
            // Because this runs inside runCatching, an exception from addViewState also leads to
            // LoadFailed.
            addViewState(FeedbackEvent.FeedbackType(model))
        }.onFailure {
            AppLog.e(it, "获取意见反馈类型失败")
            addViewState(FeedbackEvent.LoadFailed)
        }
    }
}
