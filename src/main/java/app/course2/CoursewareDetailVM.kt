/*
 * Turns a Courseware action into one paged request for a courseware's records and emits either a
 * list state or a failure state. handleIntent routes the action to getCourseWareById, which moves
 * the shared pageIndex, calls the teaching API and then checks the result twice: first to emit the
 * list on a successful body, then to sort out failures. An expired token in the body, a 401 status
 * or an expired token in the error body logs the user out instead of emitting a state. Because
 * pageIndex starts at 1 and lives across calls, a first call without refresh asks for page 2.
 */
package app.course2

import app.click.UserHelper
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import logging.AppLog

class CoursewareDetailVM : BaseViewModel<CoursewareDetailEvent, CoursewareDetailAction>() {

    private var pageIndex = 1

    override suspend fun handleIntent(intent: CoursewareDetailAction) {
        when (intent) {
            is CoursewareDetailAction.Courseware -> getCourseWareById(intent)
        }
    }

    private suspend fun getCourseWareById(intent: CoursewareDetailAction.Courseware){
        // The page number goes up before the request and goes back if a load-more request fails.
        if(intent.refresh){
            pageIndex = 1
        }
        else pageIndex++

        val result = Services.ApiProvider.mixTeachingApi
            .getCourseWareById(intent.courseInstanceId,
                intent.courseWareId,pageIndex)
        if (result is NetworkResult.Success && result.responseBody.isSuccess()) {
            val resultData = result.responseBody.resultData
            // Missing data counts as one page, so moreData is false. With pages 3, a request for
            // page 2 reports more data and a request for page 3 does not.
            val pages = resultData?.pages ?: 1
            val moreData = pages > pageIndex
            // A null record list is sent as an empty list, so the view still gets the refresh and
            // moreData flags.
            addViewState(
                CoursewareDetailEvent.CoursewareList(
                    intent.refresh, moreData, resultData?.records?: mutableListOf()
                )
            )
        } else if (!intent.refresh) pageIndex--
        // A failure sends the failure state. Logout follows an expired token in the body, a 401 HTTP
        // status, or an expired token in the parsed error body, and sends no state.
        if (result is NetworkResult.Success && !result.responseBody.isSuccess()) {
            if (result.responseBody.tokenExpire()) {
                UserHelper.instance.logoutUserToLogin()
            } else addViewState(CoursewareDetailEvent.CoursewareListFailure)
        } else if (result is NetworkResult.Failure) {
            when (result) {
                is NetworkResult.Failure.ServerError -> {
                    val responseErrorBody = result.response.errorBody()
                    // A 401 status logs out before the error body is read.
                    if (result.response.raw().code == 401) {
                        UserHelper.instance.logoutUserToLogin()
                    } else {
                        // string() reads the body to its end, so the text is taken once here and
                        // reused below.
                        var errMessage: String? =
                            if (responseErrorBody == null) null else responseErrorBody.string()
                        if (errMessage == null || errMessage.length == 0) {
                            // With no error body text, the message comes from the response body
                            // read as IResult, or else from the exception, with the fallback text
                            // as the default.
                            errMessage = if (result.response.body() != null) {
                                val msg = result.response.body() as IResult<*>
                                msg.msg ?: "未知错误"
                            } else {
                                result.exception.convertErrorMessage("未知错误")
                            }
                            AppLog.error(errMessage)
                            addViewState(CoursewareDetailEvent.CoursewareListFailure)
                        } else {
                            // the error body carries a MixResult with the server's message
                            val errorMsg = "未知错误"
                            // runCatching turns a parse error into null, so text that is not a
                            // MixResult leads to the fallback message and the failure state.
                            val result1:IResult<*>? = runCatching { networkMoshi.adapter(MixResult::class.java)
                                .fromJson(errMessage) }.getOrNull() as IResult<*>?
                            errMessage = result1?.msg ?: errorMsg
                            if (result1 != null && result1.tokenExpire()) {
                                UserHelper.instance.logoutUserToLogin()
                            } else {
                                AppLog.error(errMessage)
                                addViewState(CoursewareDetailEvent.CoursewareListFailure)
                            }
                        }
                    }
                }
                else -> {
                    // Only Exception is handled here; any other Failure subtype sends no state and
                    // logs nothing.
                    if (result is NetworkResult.Failure.Exception) {
                        val errorMsg = result.exception.convertErrorMessage("未知错误")
                        AppLog.error(errorMsg)
                        addViewState(CoursewareDetailEvent.CoursewareListFailure)
                    }
                }
            }
        }
    }
}
