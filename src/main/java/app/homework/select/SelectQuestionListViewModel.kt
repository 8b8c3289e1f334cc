/*
 * Loads questions one page at a time for a fixed course and turns each result into a list view
 * state. handleIntent sends LoadQuestion to loadQuestionList. That method moves the page counter,
 * calls the teaching API, turns token expiry or an unsuccessful response into exceptions, and
 * converts errors with toApiException while showing a short toast. pageNumber is the only state
 * this class changes between calls.
 */
package app.homework.select

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.showLoading
import app.click.toApiException
import app.network.Services.ApiProvider as Remote
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.OrderQuestionModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 选题组卷列表ViewModel
 * @param courseId 课程Id
 */
class SelectQuestionListViewModel(
    private val courseId: String,
) : BaseViewModel<SelectQuestionListState, QuestionListRequest>() {

    //  页码
    private var pageNumber = 1

    override suspend fun handleIntent(intent: QuestionListRequest) {
        when (intent) {
            is QuestionListRequest.LoadQuestion -> loadQuestionList(intent)
        }
    }

    /**
     * 加载试题列表
     */
    private suspend fun loadQuestionList(request: QuestionListRequest.LoadQuestion) {
        // A refresh restarts at page 1; any other load asks for the next page, so after page 2 it
        // requests page 3.
        if (request.isRefresh) {
            pageNumber = 1
        } else {
            pageNumber++
        }
        val showLoading = false
        val showToast = true
        val defaultMessage = "\u672a\u77e5\u9519\u8bef"
        var result: Result<OrderQuestionModel> = runCatching {
            val teachingApi = Remote.teachingApi
            val model = teachingApi.getOrderQuestionList(
                courseId = courseId,
                type = request.questionType.requestType,
                loreDirId = request.loreDirId,
                loreInfoId = request.loreInfoId,
                page = pageNumber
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
            // Token expiry and response errors thrown above both pass through here. If the
            // conversion yields null, the original exception stays as the failure and no toast is
            // shown.
            val appException = error.toApiException(defaultMessage)
            if (appException != null) {
                if (showToast) {
                    val message = appException.message
                    AppContextHolder.launch(Dispatchers.Main) {
                        Toast.makeText(AppContextHolder.context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                result = Result.failure(appException)
            }
        }
        result.onSuccess { model ->
            this.addViewState(
                SelectQuestionListState.Success(
                    model,
                    isRefresh = request.isRefresh,
                    isNoMore = model.data.isNullOrEmpty()
                )
            )
        }
        result.onFailure {
            // Undo the increment so the counter stays on the last loaded page: failing on page 4
            // returns it to 3, and the next load-more retries page 4.
            if (!request.isRefresh) {
                pageNumber--
            }
            this.addViewState(SelectQuestionListState.Failure)
        }
    }

    /**
     * Builds the view model with the course id; create ignores modelClass and always returns this
     * type.
     */
    class Factory(
        private val courseId: String,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SelectQuestionListViewModel(courseId) as T
        }
    }
}
