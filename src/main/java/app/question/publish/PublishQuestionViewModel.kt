/*
 * Handles the publish request by turning each chosen question's id and score into JSON and posting
 * it through the teaching API with the course and item ids. The loading indicator is turned on
 * first and turned off on both the success and failure paths. On failure a toast is shown and no
 * state is emitted. On success the server message is toasted if there is one, and Finished is
 * emitted.
 */
package app.question.publish

import app.click.AppContextHolder
import app.click.showLoading
import app.click.showToast
import app.click.toApiException as convertToApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PublishQuestionViewModel : BaseViewModel<PublishEvent, PublishAction>() {
    override suspend fun handleIntent(intent: PublishAction) {
        when (intent) {
            is PublishAction.Publish -> {
                publishQuestions(intent)
            }
        }
    }

    suspend fun publishQuestions(intent: PublishAction.Publish) {
        val fallback = "未知错误"
        showLoading(true, "正在加载")
        val result = try {
            val questionIds = intent.questionList.map {
                JSONObject().apply {
                    put("id", (it as IQuestion).id)
                    // A score that is not an integer makes parseInt throw. The catch below handles
                    // it, so nothing is sent.
                    put("score", Integer.parseInt(it.score))
                }
            }.toString()
            val response = Services.ApiProvider.teachingApi
                .saveQuestionBankQuestions(
                    intent.courseId, intent.itemId,
                    questionIds
                )
            showLoading(false)
            // Only IResult responses are checked. Token expiry is tested before the success flag,
            // so an expired token raises its own exception.
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(fallback)
                }
            }
            response
        } catch (error: Throwable) {
            showLoading(false)
            // If the error cannot be converted, the method returns without any toast.
            val apiException = error.convertToApiException(fallback) ?: return
            AppContextHolder.launch(
                Dispatchers.Main,
                block = { showToast(apiException.message) }
            )
            return
        }
        val msg = result.msg
        if (msg != null) {
            AppContextHolder.launch(Dispatchers.Main, block = { showToast(msg) })
        }
        // Reached only after a response passes the checks, so Finished means the save succeeded.
        addViewState(PublishEvent.Finished)
    }


}
