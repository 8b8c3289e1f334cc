/*
 * Fetches the knowledge points for one course and homework book when the Initial action arrives,
 * and turns the result into a SelectQuestionState. The single request runs inside runCatching,
 * where token expiry and unsuccessful responses become exceptions. Errors are converted by
 * toApiException and shown in a short toast. The outcome becomes Success with the model, or
 * Failure. No state is kept between calls, so each Initial action issues a fresh request.
 */
package app.homework.select

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.showLoading
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.KnowledgePointModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 选题组卷ViewModel
 * @param courseId 课程Id
 * @param homeworkId 作业本Id
 */
class SelectQuestionViewModel(
    private val courseId: String,
    private val homeworkId: String,
) : BaseViewModel<SelectQuestionState, QuestionListAction>() {

    /**
     * Only Initial leads to a load here; each one fetches the data anew.
     */
    override suspend fun handleIntent(intent: QuestionListAction) {
        when (intent as QuestionListAction) {
            is QuestionListAction.Initial -> loadData()
        }
    }

    /**
     * 拉取试题知识点数据
     */
    private suspend fun loadData() {
        val showLoading = false
        val showToast = true
        val defaultMessage = "\u672a\u77e5\u9519\u8bef"
        var result: Result<KnowledgePointModel> = runCatching {
            val teachingApi = Services.ApiProvider.teachingApi
            val model = teachingApi.getKnowledgePoint(
                courseId = courseId,
                homeworkId = homeworkId
            )
            if (showLoading) {
                showLoading(false)
            }
            // 登录失效或请求失败时抛出异常
            if (model is IResult<*>) {
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(defaultMessage)
                }
            }
            model
        }
        result.exceptionOrNull()?.let { error ->
            if (showLoading) {
                showLoading(false)
            }
            // If the conversion returns null, the raw exception stays as the failure and no toast
            // appears; either way the view gets Failure.
            val appException = error.toApiException(defaultMessage)
            if (appException != null) {
                if (showToast) {
                    val message = appException.message
                    // The toast is launched on Dispatchers.Main because Android shows toasts from
                    // the main thread.
                    AppContextHolder.launch(Dispatchers.Main) {
                        Toast.makeText(AppContextHolder.context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                result = Result.failure(appException)
            }
        }
        result.onSuccess { model ->
            addViewState(SelectQuestionState.Success(model))
        }
        result.onFailure {
            // Failure carries no error detail, so the toast is where the message appears.
            this.addViewState(SelectQuestionState.Failure)
        }
    }

    /**
     * Supplies both ids to the view model; modelClass is not checked.
     */
    class Factory(
        private val courseId: String,
        private val homeworkId: String,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectQuestionViewModel(courseId, homeworkId) as T
        }
    }
}
