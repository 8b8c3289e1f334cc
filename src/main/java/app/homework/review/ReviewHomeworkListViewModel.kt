/*
 * Drives a paged list of homework records for the review status given at construction, and gates
 * opening a record on whether its homework still exists. Load intents page through
 * getReviewHomeworkList, and pageNumber is the only state kept between calls. A refresh resets it
 * to 1, a load-more increments it, and a failed load-more rolls it back. HomeworkIsDelete asks the
 * teaching API whether the homework was deleted and emits a navigation action only when it was
 * not. On failure it either logs out or toasts a message. Both paths emit ReviewAction states
 * through BaseViewModel.
 */
package app.homework.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.Api
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import app.network.Services
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewHomeworkListViewModel(
    private val courseId: String,
    private val homeworkId: String,
    private val reviewHomeworkType: ReviewStatus
) : BaseViewModel<ReviewAction, ReviewHomeworkListEvent>() {

    /**
     * A 1-based page number that loadData moves before each request and restores when a load-more
     * fails.
     */
    private var pageNumber = 1

    override suspend fun handleIntent(intent: ReviewHomeworkListEvent) {
        when (intent) {
            is ReviewHomeworkListEvent.Load -> loadData(intent)
            is ReviewHomeworkListEvent.HomeworkIsDelete -> isHomeworkDelete(intent)
        }
    }

    suspend fun isHomeworkDelete(intent: ReviewHomeworkListEvent.HomeworkIsDelete) {
        // The loading indicator opened here is closed by showLoading(false) at the end of this
        // method.
        showLoading(true)
        // 查询作业是否已删除
        val api = Services.ApiProvider.teachingApi
        val result = api.isHomeworkDelete(Api.isHomeworkDeleteUrl(homeworkId))
        when (result) {
            is NetworkResult.Success -> {
                if (result.responseBody.isSuccess()) {
                    // A successful response with null data counts as not deleted, so navigation
                    // goes ahead.
                    var isDelete = result.responseBody.data ?: false
                    if (isDelete) {
                        // 作业已删除，不可查看及批改
                        AppContextHolder.launch(Dispatchers.Main) { showToast("无效作业不可查看及批改") }
                    } else {
                        // Only a successful response saying the homework still exists emits a
                        // navigation action. Every other outcome only reaches the message handling
                        // below.
                        addViewState(
                            if (intent.isToHomeworkScore) { // 查看作业批改成绩
                                ReviewAction.ToHomeworkScoreActivity(intent.homeworkModel)
                            } else { // 查看作业详情
                                ReviewAction.ToPreviewStudentActivity(intent.homeworkModel, intent.homeworkList)
                            }
                        )
                    }
                }
            }
            else -> {}
        }
        // 失败时的提示信息，为 null 时不提示
        val message = when (result) {
            is NetworkResult.Success -> {
                // A response that arrived but reports failure leads to logout only when the token
                // expired, and it never shows a toast.
                if (!result.responseBody.isSuccess() && result.responseBody.tokenExpire()) {
                    UserHelper.instance.logoutUserToLogin()
                }
                null
            }
            is NetworkResult.Failure.ServerError -> {
                // string() consumes the error body, so it is read once here and reused in the
                // branches below.
                val errorBody = result.response.errorBody()?.string()
                // HTTP 401 logs out silently, whatever the body says.
                if (result.response.raw().code == 401) {
                    UserHelper.instance.logoutUserToLogin()
                    null
                } else if(!errorBody.isNullOrEmpty()){
                    val error = try {
                        // JSON that cannot be parsed yields null, which falls through to the
                        // default message.
                        networkMoshi.adapter(BaseRespModel::class.java).fromJson(errorBody)
                    } catch (e: Exception) {
                        null
                    }
                    // For example, a parsed body reporting token expiry logs out silently, one
                    // with a msg shows that msg, and one without a msg shows the default text.
                    if(error?.tokenExpire() == true){
                        UserHelper.instance.logoutUserToLogin()
                        null
                    } else error?.msg?:"未知错误"
                } else if (result.response.body() != null) {
                    result.response.body()?.msg ?: "未知错误"
                } else result.exception.convertErrorMessage("未知错误")
            }
            is NetworkResult.Failure.Exception -> result.exception.convertErrorMessage("未知错误")
            else -> null
        }
        if (message != null) {
            AppContextHolder.launch(Dispatchers.Main) { showToast(message) }
        }

        showLoading(false)
    }

    suspend fun loadData(intent: ReviewHomeworkListEvent.Load) {
        // Refresh restarts at page 1, and any other load asks for the next page, so after pages 1
        // and 2 a load-more requests page 3.
        if (intent.isRefresh) {
            pageNumber = 1
        } else {
            ++pageNumber
        }

        val errorMessage = "通知加载失败"
        val model = try {
            // Token expiry is checked first and throws, then a failed result throws its error with
            // errorMessage as the fallback text.
            val result = Services.ApiProvider.api.getReviewHomeworkList(
                courseId,
                homeworkId,
                reviewHomeworkType.code.toString(),
                pageNumber
            )
            if (result is IResult<*>) {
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
            e.toApiException(errorMessage)?.let { e ->
                AppContextHolder.launch(Dispatchers.Main) { showToast(e.message) }
            }
            // On failure no records are emitted, only Idle.
            addViewState(ReviewAction.Idle)
            // A failed load-more undoes the increment, so a retry requests the same page again,
            // while a failed refresh stays at page 1.
            if (!intent.isRefresh) {
                --pageNumber
            }
            return
        }

        // Missing data counts as an empty last page, and null records as an empty
        // list. The third argument is true once pageNumber reaches pages, so with pages = 3 it is
        // true on page 3, and it is always true when pages is 0.
        addViewState(
            ReviewAction.Success(
                model.data?.records ?: emptyList(),
                intent.isRefresh,
                pageNumber >= (model.data?.pages ?: 0),
                model.data?.total ?: 0
            )
        )
    }

    class ReviewHomeworkListViewModelFactory(
        private val courseId: String,
        private val homeworkId: String,
        private val reviewHomeworkType: ReviewStatus
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored, and the list view model is always built and
            // cast to T.
            return ReviewHomeworkListViewModel(courseId, homeworkId, reviewHomeworkType) as T
        }
    }
}
