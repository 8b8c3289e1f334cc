/*
 * Turns MessageViewModel's MessageRequest intents into API calls and publishes each outcome as a
 * MessageViewState through addViewState. handleIntent routes every intent to one private handler.
 * Most handlers share a pattern: show loading, call Services.ApiProvider.api, turn a token-expired
 * or unsuccessful IResult into a thrown exception, then in one catch convert it with
 * toApiException and toast the message instead of emitting a state. The two paged list loaders
 * share the page counter and emit PageLoaded or LoadError. The questionnaire loader instead
 * inspects a NetworkResult branch by branch and logs the user out on token expiry or HTTP 401.
 */
package app.message

import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.BBSMessageModel
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.ListModel
import com.prinelio.teaching.model.QuestionnaireDetailModel
import com.prinelio.teaching.model.SystemMessageModel
import com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam
import com.prinelio.teaching.model.request.CommentParam
import com.prinelio.teaching.model.request.CommentReplyParam
import com.prinelio.teaching.model.request.NoticeMessageParam
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel<MessageViewState, MessageRequest>() {

    /**
     * Number of the page most recently requested. loadSystemNotices and loadBbsNotifyMessages
     * share this one counter, so a refresh of either list resets it to 1 and a load-more of either
     * advances it.
     */
    private var page: Int = 1
    /**
     * LoadMessageList is routed to loadSystemNotices and LoadSystemNoticeList to
     * loadBbsNotifyMessages. Each handler runs to completion before this call returns.
     */
    override suspend fun handleIntent(intent: MessageRequest) {
        when (intent) {
            is MessageRequest.LoadMessageList -> loadSystemNotices(intent)
            is MessageRequest.LoadSystemNoticeList -> loadBbsNotifyMessages(intent)
            is MessageRequest.SystemNoticeRead -> markSystemNoticeRead(intent)
            is MessageRequest.LoadQtnDetail -> loadQuestionnaireDetail(intent)
            is MessageRequest.BBSMessageReadAndReply -> readAndReplyBbsMessage(intent)
            is MessageRequest.CommentList -> loadComments(intent)
            is MessageRequest.Comment -> postComment(intent)
            is MessageRequest.CommentReply -> postCommentReply(intent)
        }
    }

    /**
     * Sends the read and reply flags for one forum message. BbsNoticeClick, with the list position
     * and learning code, is emitted only after the server accepted the update.
     */
    private suspend fun readAndReplyBbsMessage(intent: MessageRequest.BBSMessageReadAndReply) {
        showLoading(true, "正在加载")
        val defaultErrorMessage = "未知错误"
        try {
            val response = Services.ApiProvider.api.bbsMessageReadAndReply(
                BBSMessageReadAndReplyParam(
                    id = intent.id,
                    isRead = intent.isRead,
                    isReply = intent.isReply,
                    updateBy = intent.updateBy
                )
            )
            showLoading(false)
            // Responses that implement IResult are checked here. Token expiry and non-success are
            // thrown so that the single catch below handles them exactly like network errors.
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!response.isSuccess()) {// 如果不成功
                    throw response.error(defaultErrorMessage)
                }
            }
        } catch (throwable: Throwable) {
            // Hiding the loader here also covers the case where the API call itself throws before
            // the hide above is reached.
            showLoading(false)
            // toApiException may return null. In that case the failure produces no toast and no
            // state.
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                // The toast is launched on the main dispatcher through AppContextHolder rather
                // than shown from this coroutine.
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            // Returning skips the success state below, so the UI sees no change after a failure.
            return
        }
        addViewState(MessageViewState.BbsNoticeClick(intent.position, intent.learningCode))
    }

    /**
     * Posts a new comment on a topic. On success it emits ReplySuccess for the list position, the
     * same state that postCommentReply emits.
     */
    private suspend fun postComment(intent: MessageRequest.Comment) {
        showLoading(true, "正在加载")
        val defaultErrorMessage = "未知错误"
        try {
            val response = Services.ApiProvider.api.comment(
                CommentParam(
                    topicId = intent.topicId,
                    content = intent.content,
                ), intent.learningCode
            )
            showLoading(false)
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!response.isSuccess()) {// 如果不成功
                    throw response.error(defaultErrorMessage)
                }
            }
        } catch (throwable: Throwable) {
            showLoading(false)
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            return
        }
        addViewState(MessageViewState.ReplySuccess(intent.position))
    }

    /**
     * Posts a reply addressed to acceptUserId on a post. It differs from postComment only in its
     * request body.
     */
    private suspend fun postCommentReply(intent: MessageRequest.CommentReply) {
        showLoading(true, "正在加载")
        val defaultErrorMessage = "未知错误"
        try {
            val response = Services.ApiProvider.api.commentReply(
                CommentReplyParam(
                    postId = intent.postId,
                    acceptUserId = intent.acceptUserId,
                    content = intent.content,
                ), intent.learningCode
            )
            showLoading(false)
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!response.isSuccess()) {// 如果不成功
                    throw response.error(defaultErrorMessage)
                }
            }
        } catch (throwable: Throwable) {
            showLoading(false)
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            return
        }
        addViewState(MessageViewState.ReplySuccess(intent.position))
    }

    /**
     * Loads one page of forum notify messages using the filters from the intent. Unlike the other
     * request handlers it shows no loading dialog and reports failure through LoadError.
     */
    private suspend fun loadBbsNotifyMessages(intent: MessageRequest.LoadSystemNoticeList) {
        // The page is moved before the request, so the request uses the new number. For example,
        // page 2 with refresh false requests page 3.
        if (intent.refresh) {
            page = 1
        } else {
            page += 1
        }
        val defaultErrorMessage = "未知错误"
        val response = try {
            val result = Services.ApiProvider.api.notifyMessage(
                NoticeMessageParam(
                    intent.isReply,
                    intent.setReadStatus,
                    intent.acceptUserId,
                    intent.teachingClassId,
                    page
                )
            )
            if (result is IResult<*>) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!result.isSuccess()) {// 如果不成功
                    throw result.error(defaultErrorMessage)
                }
            }
            result
        } catch (throwable: Throwable) {
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            // 如果发生错误，页面回滚
            addViewState(MessageViewState.LoadError(intent.refresh))
            // Rollback applies only to load-more. A failed request for page 3 puts page back to 2,
            // so the next attempt retries page 3. A failed refresh leaves page at 1.
            if (!intent.refresh) {
                page -= 1
            }
            return
        }
        // isLastPage compares the requested page with the server's total pages. Page 2 of 3 is not
        // last, while page 3 of 3 is. A null model gives pages 0, so it counts as the last page
        // and records become empty.
        val listModelMessageList = response.data as ListModel<BBSMessageModel>?
        val isLastPage = page >= (listModelMessageList?.pages ?: 0)
        val records = listModelMessageList?.records ?: emptyList()
        addViewState(MessageViewState.PageLoaded(intent.refresh, isLastPage, records))
    }

    /**
     * Comments are always fetched as page 1; there is no paging here.
     */
    private suspend fun loadComments(intent: MessageRequest.CommentList) {
        // Fetches the comments of a topic and post. On success it emits ReplyClick carrying the
        // records, the count, the list position and the learning code.
        showLoading(true, "正在加载")
        val defaultErrorMessage = "未知错误"
        val response = try {
            val result = Services.ApiProvider.api.getComments(
                CommentParam(
                    topicId = intent.id,
                    postId = intent.postId,
                    pageNum = 1
                )
                , intent.learningCode
            )
            showLoading(false)
            if (result is IResult<*>) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!result.isSuccess()) {// 如果不成功
                    throw result.error(defaultErrorMessage)
                }
            }
            result
        } catch (throwable: Throwable) {
            showLoading(false)
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            return
        }
        // The count comes from the model's total field rather than from the number of records
        // returned.
        val mutableList = (response.data as ListModel<CommentModel>?)?.records!!
        val count = (response.data as ListModel<CommentModel>).total
        addViewState(MessageViewState.ReplyClick(mutableList, count, intent.position, intent.learningCode))
    }

    /**
     * Same paging and rollback flow as loadBbsNotifyMessages, but it calls systemNoticeList and
     * passes course, recipient, visibility and page as named arguments.
     */
    private suspend fun loadSystemNotices(intent: MessageRequest.LoadMessageList) {
        if (intent.refresh) {
            page = 1
        } else {
            page += 1
        }
        val defaultErrorMessage = "未知错误"
        val response = try {
            val result = Services.ApiProvider.api.systemNoticeList(
                courseId = intent.courseId,
                acceptUserId = intent.acceptUserId,
                flagVisible = intent.flagVisible,
                pageNum = page
            )
            if (result is IResult<*>) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!result.isSuccess()) {// 如果不成功
                    throw result.error(defaultErrorMessage)
                }
            }
            result
        } catch (throwable: Throwable) {
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            // 如果发生错误，页面回滚
            addViewState(MessageViewState.LoadError(intent.refresh))
            if (!intent.refresh) {
                page -= 1
            }
            return
        }
        // The payload is read as a ListModel of SystemMessageModel. Last-page and null handling
        // match the forum list.
        val listModelMessageList = response.data as ListModel<SystemMessageModel>?
        val isLastPage = page >= (listModelMessageList?.pages ?: 0)
        val records = listModelMessageList?.records ?: emptyList()
        addViewState(MessageViewState.PageLoaded(intent.refresh, isLastPage, records))
    }

    /**
     * teachingApi returns a NetworkResult instead of throwing, so every outcome is handled by
     * branches rather than a try/catch.
     */
    private suspend fun loadQuestionnaireDetail(intent: MessageRequest.LoadQtnDetail) {
        showLoading(true)
        val api = Services.ApiProvider.teachingApi
        val response = api.getQuestionnaireDetail(intent.courseId, intent.tpId)
        var defaultErrorMessage = "未知错误"
        // Only a Success wrapper whose body reports success emits QuestionnaireClick. The body
        // itself is cast to QuestionnaireDetailModel.
        if (response is NetworkResult.Success && response.responseBody.isSuccess()) {
            val questionnaireDetail = response.responseBody as QuestionnaireDetailModel
            addViewState(MessageViewState.QuestionnaireClick(questionnaireDetail))
        } else if (response is NetworkResult.Success && !response.responseBody.isSuccess()) {// 如果不成功
            // On an otherwise successful HTTP response, token expiry logs the user out instead of
            // showing a toast.
            if (response.responseBody.tokenExpire()) {
                UserHelper.instance.logoutUserToLogin()
            } else {
                val message = response.responseBody.msg ?: defaultErrorMessage
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(message)
                }
            }
        } else if (response is NetworkResult.Failure.ServerError) {
            val responseBody = response.response.errorBody()
            // HTTP 401 is treated like token expiry and goes straight to logout.
            if (response.response.code() == 401) {
                UserHelper.instance.logoutUserToLogin()
            } else {
                // The error body text is parsed as a QuestionnaireDetailModel only to read its msg
                // and token-expiry flag. runCatching turns a parse failure into null, which keeps
                // the default message.
                val errorBody: String? = responseBody?.string()
                if (!errorBody.isNullOrEmpty()) {
                    val errorModel = runCatching { networkMoshi.adapter(QuestionnaireDetailModel::class.java)
                        .fromJson(
                            errorBody,
                        ) }.getOrNull() as? QuestionnaireDetailModel
                    defaultErrorMessage = errorModel?.msg ?: defaultErrorMessage
                    if (errorModel?.tokenExpire() == true) {
                        UserHelper.instance.logoutUserToLogin()
                        // The loader must be hidden before this early return, because the final
                        // hide at the end of the method is skipped.
                        showLoading(false)
                        return
                    }
                } else {
                    // With an empty error body, the message comes from the response body's msg if
                    // there is a body, otherwise from the converted exception text.
                    if (response.response.body() != null) {
                        val errorModel = response.response.body() as IResult<*>?
                        defaultErrorMessage = errorModel?.msg ?: defaultErrorMessage
                    } else {
                        defaultErrorMessage = response.exception.convertErrorMessage("未知错误")
                    }
                }
                // Copying the var into a val fixes the message text before the toast coroutine
                // runs.
                val message = defaultErrorMessage
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(message)
                }
            }
        } else if (response is NetworkResult.Failure.Exception) {
            // Transport-level failures build the message from the exception, with the default text
            // as fallback.
            defaultErrorMessage = response.exception.convertErrorMessage("未知错误")
            val message = defaultErrorMessage
            AppContextHolder.launch(Dispatchers.Main) {
                showToast(message)
            }
        }
        // Every branch reaches this line except the token-expired early return, which hides the
        // loader itself.
        showLoading(false)
    }

    /**
     * Sends the read flag for the given notice ids. Only on success does it emit SystemNoticeClick
     * with the notice type and list position.
     */
    private suspend fun markSystemNoticeRead(intent: MessageRequest.SystemNoticeRead) {
        showLoading(true, "正在加载")
        val defaultErrorMessage = "未知错误"
        try {
            val response = Services.ApiProvider.api.systemNoticeRead(
                isRead = intent.isRead,
                ids = intent.ids
            )
            showLoading(false)
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                } else if (!response.isSuccess()) {// 如果不成功
                    throw response.error(defaultErrorMessage)
                }
            }
        } catch (throwable: Throwable) {
            showLoading(false)
            val exception = throwable.toApiException(defaultErrorMessage)
            if (exception != null) {
                AppContextHolder.launch(Dispatchers.Main) {
                    showToast(exception.message)
                }
            }
            return
        }
        addViewState(MessageViewState.SystemNoticeClick(intent.type, intent.position))
    }
}
