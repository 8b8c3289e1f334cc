package ui.mine.feedback

import androidx.fragment.app.x0_2
import app.click.AppContextHolder
import app.click.showToast
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import event.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l8.b0_2
import logging.AppLog

class FeedbackViewModel() : BaseViewModel() {
    override suspend fun handleIntent(intent: ViewEvent) {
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
        val fallbackMessage = "提交意见反馈失败"
        // show the loading dialog
        x0_2.B0(true, "正在提交...")
        runCatching {
            val model = Services.ApiProvider.instance.api.confirmFeedback(
                typeId,
                feedback,
                if (isContact) "是" else "否"
            )
            // hide the loading dialog
            x0_2.C0(false, null, 2)
            // Only IResult responses are checked; any other model is treated as success.
            if (model is IResult) {
                // Expiry is checked before isSuccess so it surfaces as UserTokenExpireException,
                // not a generic error.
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
            x0_2.C0(false, null, 2)
            // map the failure to the error shown to the user
            b0_2.c(it, fallbackMessage)?.let { ex ->
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(ex.message)
                }
            }
        }.onSuccess {
            AppContextHolder.launch(Dispatchers.Main) {
                showToast("反馈内容提交成功")
            }
            // Emitted only after the response passes both checks; a failed submit adds no view
            // state.
            addViewState(FeedbackEvent.SubmitSucceeded)
        }
    }

    private suspend fun fetchFeedbackType() {
        runCatching {
            val model = Services.ApiProvider.instance.xinWeiApi.fetchFeedbackType()
            addViewState(FeedbackEvent.FeedbackType(model))
        }.onFailure {
            AppLog.logError(it, "获取意见反馈类型失败")
            addViewState(FeedbackEvent.LoadFailed)
        }
    }
}
