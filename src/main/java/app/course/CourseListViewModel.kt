/*
 * Loads paged course lists by handling three kinds of action: teaching or writing courses, offline
 * classes, and a teaching-course request passed to a separate coroutine. Both paging paths share
 * one page counter. They move it before each request and move it back on most failures, so a later
 * load-more asks for the same page again. Results reach the screen as CourseListState values
 * through addViewState, and failures push Idle, usually with a toast. An expired token either
 * raises an exception or logs the user out.
 */
package app.course

import androidx.lifecycle.viewModelScope
import logging.AppLog
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.CourseModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ListModel
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseListViewModel : BaseViewModel<CourseListState, CourseAction>() {
    /**
     * Shared by both paging paths: a refresh resets it to 1, and otherwise it is incremented
     * before the request is sent.
     */
    private var page = 1

    override suspend fun handleIntent(intent: CourseAction) {
        when (intent) {
            is CourseAction.LoadCourses -> loadData(intent)

            is CourseAction.GetTeachingCourse -> {
                // Runs outside the intent handler on Dispatchers.Default, so errors thrown inside
                // go to the handler in this context rather than to the caller.
                viewModelScope.launch(CourseExceptionHandler(CoroutineExceptionHandler) + Dispatchers.Default) {
                    LoadLearnDataCoroutine(intent, this@CourseListViewModel)(this)
                }
            }

            is CourseAction.LoadOffline -> loadOfflineData(intent)
        }
    }

    private suspend fun loadData(intent: CourseAction.LoadCourses) {
        // Example: after pages 1 and 2 are shown, a load-more sets page to 3, and if that load
        // fails the counter returns to 2.
        if (intent.isRefresh) page = 1 else page++

        val userId = UserHelper.getCurrentUser()?.id

        // With no logged-in user, no request is sent, and the increment is undone so the next
        // load-more asks for the same page.
        if (userId.isNullOrEmpty()) {
            addViewState(CourseListState.Idle)
            if (!intent.isRefresh) page--
            return
        }

            val result = runCatching {
                    val api = Services.ApiProvider.instance.api
                    // Type 2 selects writing courses, which take no course id or semester; any
                    // other type queries teaching courses.
                    val response =
                            if (intent.type != 2) api.getTeachingCourse(intent.courseId, intent.semester, userId, page) else api.getWritingCourse(userId, page)

                    // Token expiry is checked first, so an expired token raises
                    // UserTokenExpireException rather than the generic error.
                    if (response is IResult<*>) {
                        if (response.tokenExpire()) throw UserTokenExpireException()
                        if (!response.isSuccess()) throw response.error("未知错误")
                    }
                    response
            }.let { result ->
                    // A failure becomes an api exception whose message is shown as a toast
                    val apiException = result.exceptionOrNull()?.toApiException("未知错误")
                    if (apiException != null) {
                        apiException.message.showToast()
                        Result.failure(apiException)
                    } else {
                        result
                    }
            }

            // Example: on page 3 with data.pages equal to 3, isLastPage is true; missing data
            // counts pages as 0, so any page is treated as the last.
            result.fold(onSuccess = { response: BaseRespModel<ListModel<CourseModel>?> ->

                    val data = response.data as ListModel<CourseModel>?
                    val isLastPage = page >= (data?.pages ?: 0)

                    addViewState(CourseListState.Success(data?.records ?: emptyList(), intent.isRefresh, isLastPage))

            }, onFailure = {

                AppLog.e(it, "需要回调数据")

                addViewState(CourseListState.Idle)

                if (!intent.isRefresh) page--
            })
        }

    private suspend fun loadOfflineData(intent: CourseAction.LoadOffline) {
        if (intent.isRefresh) page = 1 else page++

        val api = Services.ApiProvider.instance.mixTeachingApi
        // A null semester or course id is sent as an empty string.
        val result = api.getOfflineClassList(intent.semester ?: "", intent.courseId ?: "", pageNum = page)

        when (result) {
            is NetworkResult.Success -> {

                val response = result.responseBody

                if (response.isSuccess()) {
                    val data = (response as MixResult<ListModel<CourseModel>>).data
                    val isLastPage = page >= (data?.pages ?: 0)

                    addViewState(CourseListState.Success(data?.records ?: emptyList(), intent.isRefresh, isLastPage))
                } else if (response.tokenExpire()) {
                    // This path logs the user out without pushing a state or moving the page back.
                    UserHelper.instance.logoutUserToLogin()
                } else {
                    addViewState(CourseListState.Idle)
                    if (!intent.isRefresh) page--
                }
            }

            is NetworkResult.Failure.ServerError -> {

                val errorResponse = result.response

                val errorBody = errorResponse.errorBody()

                // A 401 logs the user out before the error body is read and returns without moving
                // the page back.
                if (errorResponse.raw().code == 401) {
                    UserHelper.instance.logoutUserToLogin()
                    return
                }

                // The error body can only be read once
                val errorString = errorBody?.string()

                // The message comes from the parsed error body, else from a body on the response,
                // else from the exception; if the error body fails to parse, msg is null and no
                // toast is shown.
                val msg = if (!errorString.isNullOrEmpty()) {
                    val errorAdapter = networkMoshi.adapter(MixResult::class.java)

                    val error = runCatching { errorAdapter.fromJson(errorString) }.getOrNull() as IResult<*>?

                    if (error?.tokenExpire() == true) {
                        UserHelper.instance.logoutUserToLogin()
                        return
                    }

                    error?.msg
                } else if (errorResponse.body() != null) {
                    errorResponse.body()?.msg
                } else {
                    result.exception.convertErrorMessage("未知错误")
                }
                msg?.showToast()

                AppLog.e(result.exception, "需要回调数据")

                addViewState(CourseListState.Idle)
                if (!intent.isRefresh) page--
            }

            is NetworkResult.Failure.Exception -> {
                // A failure with no HTTP response shows a message built from the exception, then
                // logs it and moves the page back, as the server-error branch does.
                result.exception.convertErrorMessage("未知错误").showToast()

                AppLog.e(result.exception, "需要回调数据")

                addViewState(CourseListState.Idle)

                if (!intent.isRefresh) page--
            }
        }
    }
}
