package app.course

import app.click.AppContextHolder
import app.click.ShowToastStringCoroutine
import app.click.UserHelper
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ListModel
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.getNetworkMoshi
import coroutine.CoroutineUtils
import coroutine.Dispatchers
import coroutine.ErrorReporter
import event.ViewEvent
import extensions.ActivityExtensions
import logging.AppLog

class CourseListViewModel : BaseViewModel() {
    /**
     * Shared by online and offline loads. A refresh resets it to 1 and each further load moves it
     * forward one page. A failed non-refresh load moves it back, so the next attempt asks for the
     * same page again (page 3 fails, back to 2, next load requests 3).
     */
    private var page = 1

    override suspend fun handleIntent(intent: ViewEvent) {
        when (intent) {
            is CourseAction.LoadCourses -> loadData(intent)

            is CourseAction.GetTeachingCourse -> {
                // Runs on Dispatchers.Default in the view model scope, and CourseExceptionHandler
                // receives any error thrown there.
                ActivityExtensions.launch(CoroutineUtils.viewModelScope(this), CourseExceptionHandler(ErrorReporter) + Dispatchers.Default, LoadLearnDataCoroutine(intent, this))
            }

            is CourseAction.LoadOffline -> loadOfflineData(intent)
        }
    }

    private suspend fun loadData(intent: CourseAction.LoadCourses) {
        if (intent.isRefresh) page = 1 else page++

        val userId = UserHelper.instance.currentUser?.id

        // With no signed-in user no request is sent, and the view drops back to Idle.
        if (userId.isNullOrEmpty()) {
            addViewState(CourseListState.Idle)
            return
        }

            val result = runCatching {
                    val api = Services.ApiProvider.instance.api
                    val response =
                            if (intent.type != 2) api.getTeachingCourse(intent.courseId, intent.semester, userId, page) else api.getWritingCourse(userId, page)

                    // Only IResult responses are checked for token expiry and success. Other
                    // responses pass through unchanged.
                    if (response is IResult) {
                        if (response.tokenExpire()) throw UserTokenExpireException()
                        if (!response.isSuccess()) throw response.error("未知错误")
                    }
                    response
            }.let { result ->
                    // A failure becomes an api exception whose message is shown as a toast
                    val apiException = result.exceptionOrNull()?.let { CoroutineUtils.toApiException(it, "未知错误") }
                    if (apiException != null) {
                        // The toast is launched on Main because this code may run on another
                        // dispatcher.
                        ActivityExtensions.launch(AppContextHolder, Dispatchers.Main, ShowToastStringCoroutine(apiException.message))
                        Result.failure(apiException)
                    } else {
                        result
                    }
            }

            // Reaching the last page is page >= pages, so page 3 of 3 is the last page.
            result.fold(onSuccess = { response: BaseRespModel ->

                    val data = response.data as ListModel<CourseModel>
                    val isLastPage = page >= data.pages

                    addViewState(CourseListState.Success(data.records ?: emptyList(), intent.isRefresh, isLastPage))

            }, onFailure = {

                AppLog.logThrowable(it)
                AppLog.logMessage("需要回调数据")

                addViewState(CourseListState.Idle)

                if (!intent.isRefresh) page--
            })
        }

    private suspend fun loadOfflineData(intent: CourseAction.LoadOffline) {
        if (intent.isRefresh) page = 1 else page++

        val api = Services.ApiProvider.instance.mixTeachingApi
        val result = api.getOfflineClassList(intent.semester, intent.courseId, page = page)

        when (result) {
            is NetworkResult.Success -> {

                val response = result.responseBody as IResult

                if (response.isSuccess()) {
                    val data = (response as MixResult<ListModel<CourseModel>>).data
                    // Missing data counts as zero pages, so any page is treated as the last.
                    val isLastPage = page >= (data?.pages ?: 0)

                    addViewState(CourseListState.Success(data?.records ?: emptyList(), intent.isRefresh, isLastPage))
                } else if (response.tokenExpire()) {
                    UserHelper.instance.logoutUserToLogin()
                }
            }

            is NetworkResult.Failure.ServerError -> {

                val errorResponse = result.response

                val errorBody = errorResponse.errorBody

                // A 401 logs the user out and returns before any state is emitted or the page is
                // rolled back.
                if (errorResponse.rawResponse.code == 401) {
                    UserHelper.instance.logoutUserToLogin()
                    return
                }

                // The error body can only be read once
                val errorString = errorBody?.string()

                // The message comes from the raw error body first, then the parsed body, then the
                // exception.
                val msg = if (!errorString.isNullOrEmpty()) {
                    val errorAdapter = getNetworkMoshi().adapter(MixResult::class.java)

                    val error = errorAdapter.fromJson(errorString) as IResult?

                    if (error?.tokenExpire() == true) {
                        UserHelper.instance.logoutUserToLogin()
                        return
                    }

                    error?.msg
                } else if (errorResponse.parsedBody != null) {
                    (errorResponse.parsedBody as IResult?)?.msg
                } else {
                    result.exception.convertErrorMessage("未知错误")
                }

                AppLog.logThrowable(result.exception)
                AppLog.logMessage("需要回调数据")

                addViewState(CourseListState.Idle)
                if (!intent.isRefresh) page--
            }

            is NetworkResult.Failure.Exception -> {
                result.exception.convertErrorMessage("未知错误")

                AppLog.logThrowable(result.exception)
                AppLog.logMessage("需要回调数据")

                addViewState(CourseListState.Idle)

                if (!intent.isRefresh) page--
            }
        }
    }
}
