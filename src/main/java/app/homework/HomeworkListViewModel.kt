/*
 * Turns homework list actions into network calls for one course and reports the outcomes as
 * HomeworkEditEvent view states. handleIntent sends each action to one of three handlers. Errors
 * appear as toasts posted on the main dispatcher, and expired-token or 401 responses log the user
 * out to the login screen. The page counter is shared across Load actions: a refresh resets it,
 * paging moves it on, and a failed paging load moves it back. Factory builds the model with its
 * course.
 */
package app.homework

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.ApiException
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showLoading as setLoading
import app.click.showToast
import app.click.toApiException
import logging.AppLog
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ReviewHomeworkDetailModel
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeworkListViewModel(private val courseModel: TeachingCourseModel) : BaseViewModel<HomeworkEditEvent, HomeworkListAction>() {

    /**
     * The 1-based page of the last list request; loadData changes it before each call.
     */
    var page = 1

    override suspend fun handleIntent(intent: HomeworkListAction) {
        when (intent) {
            is HomeworkListAction.Load -> loadData(intent)
            is HomeworkListAction.Remove -> removeHomework(intent)
            is HomeworkListAction.LoadHomeworkDetail -> loadHomeworkDetail(intent)
        }
    }

    private suspend fun loadData(action: HomeworkListAction.Load) {
        if (action.isRefresh) {
            page = 1
        } else {
            page++
        }
        AppLog.instance.log("作业类型 ${action.homeworkType.value}")
        val defaultErrorMsg = "通知加载失败"
        // Any throw, including the token-expiry and failure exceptions raised from an IResult
        // body, makes netResult null; a toast is shown only when toApiException returns a non-null
        // exception.
        val netResult = try {
            Services.ApiProvider.api.getHomeworkList(courseModel.courseId, action.homeworkType.value, page).also {
                if (it is IResult<*>) {
                    if (it.tokenExpire()) throw UserTokenExpireException()
                    if (!it.isSuccess()) throw it.error(defaultErrorMsg)
                }
            }
        } catch (t: Throwable) {
            t.toApiException(defaultErrorMsg)?.let {
                AppContextHolder.launch(Dispatchers.Main) { showToast(it.message) } }
            null
        }
        if (netResult != null) {
            val data = netResult.data
            val list = data?.records ?: emptyList()
            // With no data the list counts as exhausted; for example, page 2 of 3 pages gives
            // noMore false, while page 3 gives true.
            val noMore = data == null || page >= data.pages
            val totalCount = data?.total ?: 0
            addViewState(HomeworkEditEvent.LoadSuccess(list, action.isRefresh, noMore, totalCount))
        } else {
            addViewState(HomeworkEditEvent.LoadFailure)
            // Stepping back lets the next paging load retry the same page; a refresh needs no
            // rollback because it set page to 1.
            if (!action.isRefresh) page--
        }
    }

    /**
     * Makes two passes over one result: the first emits a detail state from a successful body or
     * an E0001 body, and the second picks the error text and decides on a toast or logout. Loading
     * stays on until the end, except on the early return.
     */
    private suspend fun loadHomeworkDetail(action: HomeworkListAction.LoadHomeworkDetail) {
        setLoading(true)
        val result = Services.ApiProvider.teachingApi.homeworkDetail(courseModel.courseId, action.model.id)
        if (result is NetworkResult.Success) {
            (result.response.body() as ReviewHomeworkDetailModel?)?.let {
                if (it.isSuccess()) {
                    if (!action.isToHomeworkDetail) addViewState(HomeworkEditEvent.HomeworkDetailLoaded(it))
                    else addViewState(HomeworkEditEvent.HomeworkDetailWithModel(it, action.model))
                } else if (it.code == "E0001") {
                    // For E0001 the navigation case carries the item id, not the model.
                    if (!action.isToHomeworkDetail) addViewState(HomeworkEditEvent.HomeworkDetailLoaded(it))
                    else addViewState(HomeworkEditEvent.HomeworkDetailWithItemId(it, action.itemId))
                }
            }
        }
        // This default is kept by any branch below that finds no message of its own.
        var errorMsg = "未知错误"
        // An E0001 error is only shown when opening the homework detail
        if (result is NetworkResult.Success && !(result.responseBody as IResult<*>).isSuccess()) {
            val baseModel = result.responseBody as IResult<*>
            if (baseModel.tokenExpire()) {
                UserHelper.instance.logoutUserToLogin()
            } else {
                val err = NetworkResult.Failure.Exception<Any>(baseModel.error())
                errorMsg = baseModel.msg ?: errorMsg
                // The toast is held back only for an ApiException with code E0001 when not opening
                // the detail.
                if ((err.exception as? ApiException)?.code != "E0001" || action.isToHomeworkDetail) {
                    AppContextHolder.launch(Dispatchers.Main) { showToast(errorMsg) }
                }
            }
        } else if (result is NetworkResult.Failure.ServerError) {
            val errorBody = result.response.errorBody()
            // A 401 logs the user out with no toast.
            if (result.response.raw().code == 401) {
                UserHelper.instance.logoutUserToLogin()
            } else {
                val errorString = errorBody?.string()
                if (!errorString.isNullOrEmpty()) {
                    // Parses the error body as a detail model; a parse failure gives null, so the
                    // default message stays.
                    val adapter = try {
                        networkMoshi.adapter(ReviewHomeworkDetailModel::class.java).fromJson(errorString)
                    } catch (e: Exception) {
                        null
                    }
                    errorMsg = adapter?.msg ?: errorMsg
                    if (adapter?.tokenExpire() == true) {
                        UserHelper.instance.logoutUserToLogin()
                        // Loading has to be cleared here because the return skips the final
                        // setLoading(false).
                        setLoading(false)
                        return
                    }
                } else if (result.response.body() != null) {
                    val adapter = result.response.body() as IResult<*>?
                    errorMsg = adapter?.msg ?: errorMsg
                } else {
                    errorMsg = result.exception.convertErrorMessage(errorMsg)
                }
                if ((result.exception as? ApiException)?.code != "E0001" || action.isToHomeworkDetail) {
                    AppContextHolder.launch(Dispatchers.Main) { showToast(errorMsg) }
                }
            }
        } else if (result is NetworkResult.Failure.Exception) {
            // This local hides the outer errorMsg and starts from its default.
            var errorMsg = result.exception.convertErrorMessage(errorMsg)
            if ((result.exception as? ApiException)?.code != "E0001" || action.isToHomeworkDetail) {
                AppContextHolder.launch(Dispatchers.Main) { showToast(errorMsg) }
            }
        }
        setLoading(false)
    }

    /**
     * Loading is cleared in both the success path and the catch. Only a success emits
     * RemoveSuccess and its toast; a failure only shows a toast.
     */
    private suspend fun removeHomework(action: HomeworkListAction.Remove) {
        val defaultErrorMsg = "未知错误"
        setLoading(true, "正在加载")
        val netResult = try {
            Services.ApiProvider.teachingApi.removeHomework(courseModel.courseId, action.itemId).also {
                    setLoading(false)
                    if (it is IResult<*>) {
                        if (it.tokenExpire()) throw UserTokenExpireException()
                        if (!it.isSuccess()) throw it.error(defaultErrorMsg)
                    }
                }
        } catch (t: Throwable) {
            setLoading(false)
            t.toApiException(defaultErrorMsg)?.let {
                AppContextHolder.launch(Dispatchers.Main) { showToast(it.message) } }
            null
        }

        if (netResult != null) {
            addViewState(HomeworkEditEvent.RemoveSuccess)
            AppContextHolder.launch(Dispatchers.Main) { showToast("删除成功") }
        }
    }

    class Factory(private val courseModel: TeachingCourseModel) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is not checked; a HomeworkListViewModel is always returned.
            return HomeworkListViewModel(courseModel) as T
        }
    }
}
