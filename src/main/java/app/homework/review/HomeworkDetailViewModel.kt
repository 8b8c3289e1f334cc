/*
 * Loads one student's homework detail and publishes the outcome as a view state. handleIntent maps
 * Init to loadData, which calls the teaching API with the course, homework, review record id and
 * user id held by the instance. It turns token-expired or unsuccessful IResult responses into
 * thrown exceptions, then emits either Success with the response or Failure. The nested factory
 * passes the three constructor values through, which the default no-argument NewInstanceFactory
 * cannot supply.
 */
package app.homework.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.toApiException
import app.toast.ToastUtils
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import app.network.Services
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 学生作业详情
 */
class HomeworkDetailViewModel(
    private val courseId: String,
    private val homeworkId: String,
    private val reviewHomeworkModel: ReviewHomeworkModel
) : BaseViewModel<HomeworkDetailState, HomeworkDetailEvent>() {

    override suspend fun handleIntent(intent: HomeworkDetailEvent) {
        when (intent) {
            HomeworkDetailEvent.Init -> loadData()
        }
    }

    suspend fun loadData() {
        val errorMessage = "未知错误"
        val model = try {
            // A null review record id is sent as an empty string, while userId is passed
            // unchanged.
            val result = Services.ApiProvider.teachingApi.getStudentHomeworkDetail(
                courseId,
                homeworkId,
                reviewHomeworkModel.id ?: "",
                reviewHomeworkModel.userId
            )
            // A response that is not an IResult skips the token and success checks and becomes the
            // model as it is.
            if (result is IResult<*>) {
                // Token expiry is checked before success, so an expired token always ends in
                // Failure.
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (result.isSuccess()) {
                    result
                } else {
                    throw result.error(errorMessage)
                }
            } else {
                result
            }
        } catch (e: Throwable) {
            // Every failure ends in Failure, but the toast appears only when toApiException returns
            // non-null.
            e.toApiException(errorMessage)?.let { e ->
                AppContextHolder.launch(Dispatchers.Main) { ToastUtils.show(e.message) }
            }
            addViewState(HomeworkDetailState.Failure)
            // Returning here stops Success from also being emitted after Failure.
            return
        }
        addViewState(HomeworkDetailState.Success(model))
    }

    class HomeworkDetailViewModelFactory(
        private val courseId: String,
        private val homeworkId: String,
        private val reviewHomeworkModel: ReviewHomeworkModel
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Whatever modelClass is requested, a HomeworkDetailViewModel is built and cast to T.
            return HomeworkDetailViewModel(courseId, homeworkId, reviewHomeworkModel) as T
        }
    }
}
