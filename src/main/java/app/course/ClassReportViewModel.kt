/*
 * Turns a course-instance intent into a class report state by calling mixTeachingApi and sorting
 * the result into cases. handleIntent sends the only intent kind to loadCourseInstance. That
 * method emits ClassReportLoaded on a business success and logs the user out when the server
 * signals token expiry or HTTP 401. Every other outcome is logged and ends in ClassReportError.
 * All states go out through addViewState from BaseViewModel.
 */
package app.course

import app.click.UserHelper
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import logging.AppLog

class ClassReportViewModel : BaseViewModel<ClassReportState, ClassReportIntent>() {

    /**
     * 接收意图，并处理意图
     */
    override suspend fun handleIntent(intent: ClassReportIntent) {
        when (intent) {
            is ClassReportIntent.CourseInstanceIntent -> {
                loadCourseInstance(intent)
            }
        }
    }

    /**
     * Public, so callers can skip handleIntent; each call makes one request and emits at most one
     * state.
     */
    suspend fun loadCourseInstance(
        intent: ClassReportIntent.CourseInstanceIntent,
    ) {
        val api = Services.ApiProvider.mixTeachingApi
        val response =
            api.getCourseInstance(
                courseInstanceId = intent.courseInstanceId,
                courseType = intent.courseType,
            )
        // resultData may be null, and a null report still counts as loaded.
        if (response is NetworkResult.Success && response.responseBody.isSuccess()) {
            addViewState(
                ClassReportState.ClassReportLoaded(classReport = response.responseBody.resultData)
            )
        }
        // A failed result inside a successful HTTP response logs out only on token expiry.
        // Otherwise the error state is emitted.
        if (response is NetworkResult.Success && !response.responseBody.isSuccess()) {
            if (response.responseBody.tokenExpire()) UserHelper.instance.logoutUserToLogin()
            else addViewState(ClassReportState.ClassReportError)
        } else if (response is NetworkResult.Failure.ServerError) {
            // A 401 logs out at once, without reading the error body.
            if (response.response.raw().code == 401) {
                UserHelper.instance.logoutUserToLogin()
            } else {
                // A Retrofit error body can be read only once, so the string is kept and parsed
                // from here.
                val body = response.response.errorBody()?.string()
                if (!body.isNullOrEmpty()) {
                    val convertResult: MixResult<*>? =
                        runCatching { networkMoshi.adapter(MixResult::class.java).fromJson(body) }.getOrNull()
                    val msg = convertResult?.msg
                    if (convertResult?.tokenExpire() == true) {
                        UserHelper.instance.logoutUserToLogin()
                    } else {
                        AppLog.log(response.toString())
                        addViewState(ClassReportState.ClassReportError)
                    }
                } else {
                    // With an empty or absent error body, the response is logged and the error
                    // state is emitted.
                    val msg = if (response.response.body() != null) {
                        response.response.body()?.msg
                    } else {
                        response.exception.convertErrorMessage("未知错误")
                    }
                    AppLog.log(response.toString())
                    addViewState(ClassReportState.ClassReportError)
                }
            }
        } else if (response is NetworkResult.Failure.Exception) {
            // Transport-level exceptions never log the user out; they always end in the error
            // state.
            val msg = response.exception.convertErrorMessage("未知错误")
            AppLog.log(response.toString())
            addViewState(ClassReportState.ClassReportError)
        }
    }
}
