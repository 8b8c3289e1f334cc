/*
 * Loads a class's offline course list page by page for the given class id and course type, keeps
 * every loaded item in one list, and emits that list with paging flags or a failure state.
 * handleIntent sends each action to getOfflineClassList, which updates the shared pageIndex and
 * item list, calls the teaching API and then runs two checks in turn. The first emits the list on
 * a successful body; the second handles failures, where an expired token logs the user out instead
 * of emitting a state. The nested factory builds the view model with its constructor arguments.
 */
package app.course2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.UserHelper
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.OfflineClassModel
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import logging.AppLog

class OfflineClassVM(private val classId:String,private val type:Int): BaseViewModel<OfflineClassListEvent, OfflineClassListAction>() {
    /**
     * Every item loaded since the last refresh, in page order; each successful page is appended to
     * it.
     */
    private var offlineClassList:MutableList<OfflineClassModel> = mutableListOf()

    private var pageIndex = 1

    override suspend fun handleIntent(intent: OfflineClassListAction) {
        when (intent) {
            is OfflineClassListAction.OfflineClassList -> getOfflineClassList(intent)
        }
    }

    private suspend fun getOfflineClassList(intent: OfflineClassListAction.OfflineClassList){
        // A refresh resets to page 1 and drops held items. Otherwise the page number goes up
        // before the request and goes back down if the request does not succeed.
        if(intent.refresh){
            pageIndex = 1
            // The items are cleared before the request, so they are gone even when the refresh
            // fails, and itemChange below becomes -1.
            offlineClassList.clear()
        }
        else pageIndex++

        val itemChange = offlineClassList.size - 1
        val result = Services.ApiProvider.mixTeachingApi.getOfflineClassList(classId, courseType = type, pageNum = pageIndex)
        if (result is NetworkResult.Success && result.responseBody.isSuccess()) {
            val data = result.responseBody.resultData
            // A null body counts as one page, so moreData is false. With pages 4, a request for
            // page 4 ends paging.
            val pages = data?.pages ?: 1
            val moreData = pages > pageIndex
            // Only a non-empty record list is appended. An empty page still emits the state with
            // the items already held.
            if (data != null && !data.records.isNullOrEmpty()) {
                offlineClassList.addAll(data.records)
            }
            // itemChange, taken before the request, marks where the new page starts: with 20 items
            // held before a load-more it is 19, and after a refresh it is -1. total falls back to
            // 0 when data is null.
            addViewState(
                OfflineClassListEvent.OfflineClassList(
                    intent.refresh, moreData,
                    itemChange, offlineClassList,data?.total?:0
                )
            )
        } else if (!intent.refresh) pageIndex--
        // A non-success body sends the failure state, or logs out on an expired token.
        if (result is NetworkResult.Success && !result.responseBody.isSuccess()) {
            if (result.responseBody.tokenExpire()) {
                UserHelper.instance.logoutUserToLogin()
            } else addViewState(OfflineClassListEvent.OfflineClassListFailure)
        } else if (result is NetworkResult.Failure) {
            when (result) {
                is NetworkResult.Failure.ServerError -> {
                    val responseErrorBody = result.response.errorBody()
                    // A 401 status logs out without reading the error body.
                    if (result.response.raw().code == 401) {
                        UserHelper.instance.logoutUserToLogin()
                    } else {
                        // string() reads the body to its end, so the text is kept in errMessage
                        // and parsed from there.
                        var errMessage: String? =
                            if (responseErrorBody == null) null else responseErrorBody.string()
                        // With no error body text, the message comes from the parsed body as IResult,
                        // or from the exception, or else the fallback text.
                        if (errMessage == null || errMessage.length == 0) {
                            errMessage = if (result.response.body() != null) {
                                val msg = result.response.body() as IResult<*>
                                msg.msg ?: "未知错误"
                            } else {
                                result.exception.convertErrorMessage("未知错误")
                            }
                            AppLog.error(errMessage)
                            addViewState(OfflineClassListEvent.OfflineClassListFailure)
                        } else {
                            // the error body carries a MixResult with the server's message
                            val errorMsg = "未知错误"
                            // runCatching turns a parse failure into null, which gives the
                            // fallback message and the failure state.
                            val result1:IResult<*>? = runCatching { networkMoshi.adapter(MixResult::class.java)
                                .fromJson(errMessage) }.getOrNull() as IResult<*>?
                            errMessage = result1?.msg ?: errorMsg
                            if (result1 != null && result1.tokenExpire()) {
                                UserHelper.instance.logoutUserToLogin()
                            } else {
                                AppLog.error(errMessage)
                                addViewState(OfflineClassListEvent.OfflineClassListFailure)
                            }
                        }
                    }
                }
                else -> {
                    // Only Exception is handled; any other Failure subtype sends no state and logs
                    // nothing.
                    if (result is NetworkResult.Failure.Exception) {
                        val errorMsg = result.exception.convertErrorMessage("未知错误")
                        AppLog.error(errorMsg)
                        addViewState(OfflineClassListEvent.OfflineClassListFailure)
                    }
                }
            }
        }
    }
    /**
     * Hands classId and type to the view model, which uses them on every request. create ignores
     * modelClass and returns an OfflineClassVM for any requested class.
     */
    class OfflineClassVMFactory(private val classId:String,
                                private val type:Int): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OfflineClassVM(classId,type) as T
        }
    }

}
