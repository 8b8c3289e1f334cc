/*
 * Loads the student list for a learning code and turns the outcome into view states. handleIntent
 * passes each intent to getStudentList, which calls the student list endpoint with a default
 * StudentParam, keeps a successful result in students and emits StudentsLoaded. A token-expired
 * flag, a 401 status or an expired parsed error body logs the user out and emits nothing; other
 * failures emit StudentListError with a message taken from the error body, the response body or
 * the exception.
 */
package app.bbs

import app.click.UserHelper
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.StudentParam
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi

class AtStudentViewModel : BaseViewModel<AtStudentState, AtStudentIntent>() {
    /**
     * Last successfully loaded list, null until the first success; a failed request leaves it
     * unchanged.
     */
    var students: List<AtStudentModel>? = null

    override suspend fun handleIntent(intent: AtStudentIntent) {
        getStudentList(intent as AtStudentIntent)
    }

    private suspend fun getStudentList(intent: AtStudentIntent) {
        val response = Services.ApiProvider.instance.api.getStudentList(
            data = StudentParam(),
            learningCode = intent.learningCode
        )

        if (response is NetworkResult.Success) {
            if (response.responseBody.isSuccess()) {
                // A missing data or records field becomes an empty list, so a successful empty
                // reply still emits StudentsLoaded with no students.
                students = response.responseBody.data?.records ?: listOf()
                addViewState(
                    AtStudentState.StudentsLoaded(response.responseBody.data?.records ?: listOf())
                )
            }
        }

        // A success wrapper whose body reports failure emits no state at all; only its
        // token-expired flag triggers logout.
        if (response is NetworkResult.Success && !response.responseBody.isSuccess()) {
            if (response.responseBody.tokenExpire()) {
                UserHelper.instance.logoutUserToLogin()
            }
        } else if (response is NetworkResult.Failure) {
            when (response) {
                is NetworkResult.Failure.ServerError -> {
                    if (response.response.raw().code == 401) {
                        UserHelper.instance.logoutUserToLogin()
                    } else {
                        // the error body can only be read once
                        val errorBodyStr = response.response.errorBody()?.string()
                        // Message order is the msg of the parsed error body, then the msg of the
                        // response body, then text derived from the exception, each falling back
                        // to the default.
                        val errorMsg = if (errorBodyStr?.isNotEmpty() == true) {
                            // runCatching turns unparseable or mismatched JSON into null, which
                            // then yields the default message.
                            val iResult = runCatching { networkMoshi.adapter(
                                BaseRespModel::class.java
                            ).fromJson(errorBodyStr) }.getOrNull()
                            val msg = iResult?.msg ?: "未知错误"
                            if (iResult?.tokenExpire() == true) {
                                UserHelper.instance.logoutUserToLogin()
                                return
                            }
                            msg
                        } else {
                            if (response.response.body() != null) {
                                val iResult = response.response.body() as IResult<*>?
                                iResult?.msg ?: "未知错误"
                            } else {
                                response.exception.convertErrorMessage("未知错误")
                            }
                        }
                        addViewState(AtStudentState.StudentListError(errorMsg))
                    }
                }
                is NetworkResult.Failure.Exception -> {
                    val errorMsg = response.exception.convertErrorMessage("未知错误")
                    addViewState(AtStudentState.StudentListError(errorMsg))
                }
            }
        }
    }
}
