/*
 * Turns each post-detail action into one network call and, on success, emits a view state through
 * addViewState from BaseViewModel. Every handler follows the same path: optionally show a loading
 * indicator, call the API, and treat an IResult that reports token expiry or no success as a
 * thrown error. Errors that toApiException can convert are shown as a toast. The only state kept
 * between calls is page, which getComments reads and changes to track comment pagination.
 */
package app.bbs

import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.click.AppContextHolder
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.request.CommentParam
import com.prinelio.teaching.model.request.CommentReplyParam
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Typed on BbsState2 for emitted states and BbsAction for incoming actions, so handleIntent can
 * match every action shown here.
 */
class PostDetailViewModel : BaseViewModel<BbsState2, BbsAction>() {

    /**
     * Last comment page requested; starts at 1, is reset or advanced only by getComments, and is
     * rolled back when a load-more request fails.
     */
    var page = 1

    /**
     * Each action type goes to exactly one handler, and the call suspends until that handler has
     * emitted its state or given up.
     */
    override suspend fun handleIntent(action: BbsAction){
        when (action) {
            is BbsAction.BbsDetail -> getBBSDetail(action)
            is BbsAction.CommentList ->getComments(action)
            is BbsAction.CommentReply->commentReply(action)
            is BbsAction.PostComment-> comment(action)
            is BbsAction.CollectOrCancelBbs->collectOrCancelBBS(action)
            is BbsAction.DeleteBbs -> deleteBBS(action)
            is BbsAction.TopOrNice -> setTopOrNice(action)
        }
    }

    /**
     * Shows no loading indicator, and a failure emits no state at all. The user sees only the
     * toast, if toApiException produced an error.
     */
    suspend fun collectOrCancelBBS(action: BbsAction.CollectOrCancelBbs) {
        val errorMsg = "未知错误"
        val result = try {
            // An unsuccessful or expired response is raised as a failure too.
            val resp = Services.ApiProvider.api.collectOrCancelTopic(action.id)
            // A response that is not an IResult skips both checks and counts as success.
            if (resp is IResult<*>) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            // The response body is dropped, because the caller only needs to know that the toggle
            // succeeded.
            Result.success(Unit)
        } catch (e: Throwable) {
            // convert to the app's error and show its message
            val error = e.toApiException(errorMsg)
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState2.IdleState)
        }
    }

    /**
     * On success this emits RefreshingState rather than the new comment, so the screen reloads its
     * data to show it.
     */
    suspend fun comment(action: BbsAction.PostComment) {
        val errorMsg = "未知错误"
        showLoading(true, "正在加载")
        val result = try {
            val param = CommentParam(topicId = action.topicId, content = action.content)
            val resp = Services.ApiProvider.api.comment(param,action.learningCode)
            // The indicator is hidden before the checks so it is off even when they throw. The
            // catch hides it again for the case where the request itself threw, so it can be
            // hidden twice.
            showLoading(false)
            if (resp is IResult<*>) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            showLoading(false)
            val error = e.toApiException(errorMsg)
            // When toApiException gives null, the original exception becomes the failure and no toast is
            // shown.
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState2.RefreshingState)
        }
    }

    /**
     * Works like comment, but builds CommentReplyParam positionally from postId, acceptUserId and
     * content.
     */
    suspend fun commentReply(action: BbsAction.CommentReply){
        val errorMsg = "未知错误"
        showLoading(true, "正在加载")
        val result = try {
            val param = CommentReplyParam(action.postId, action.acceptUserId, action.content)
            val resp = Services.ApiProvider.api.commentReply(param,action.learningCode)
            showLoading(false)
            if (resp is IResult<*>) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            showLoading(false)
            val error = e.toApiException(errorMsg)
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState2.RefreshingState)
        }
    }

    /**
     * EmptyState on success tells the screen the post no longer exists. A failure leaves the
     * current state unchanged.
     */
    suspend fun deleteBBS(action: BbsAction.DeleteBbs){
        val errorMsg = "未知错误"
        showLoading(true, "正在加载")
        val result = try {
            val resp = Services.ApiProvider.api.deleteBBS(action.id)
            showLoading(false)
            if (resp is IResult<*>) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            showLoading(false)
            val error = e.toApiException(errorMsg)
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState2.EmptyState)
        }
    }

    /**
     * This handler never calls showLoading; the action's showLoading flag is passed into
     * BbsDetailData so the screen can decide.
     */
    suspend fun getBBSDetail(action: BbsAction.BbsDetail){
        val errorMsg = "未知错误"
        val result = try {
            val response = Services.ApiProvider.api.bbsDetail(action.id,action.learningCode)
            if (response is IResult<*>) {
                if (response.tokenExpire()) throw UserTokenExpireException()
                if (!response.isSuccess()) throw response.error(errorMsg)
            }
            Result.success(response)
        } catch (e: Throwable) {
            val error = e.toApiException(errorMsg)
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess { resp ->
            val model = resp.data!!
            addViewState(BbsState2.BbsDetailData(model, action.showLoading))
        }
    }

    /**
     * Example: with page at 3, a load-more request asks for page 4; a refresh asks for page 1
     * whatever page held before.
     */
    suspend fun getComments(action: BbsAction.CommentList) {
        if (action.refresh) {
            page = 1
        } else page += 1
        val errorMsg = "未知错误"
        val result = try {
            // Only topicId and pageNum are set here, unlike the posting call, which sets topicId
            // and content.
            val param = CommentParam(topicId = action.id, pageNum = page)
            val response = Services.ApiProvider.api.getComments(param,action.learningCode)
            if (response is IResult<*>) {
                if (response.tokenExpire()) throw UserTokenExpireException()
                if (!response.isSuccess()) throw response.error(errorMsg)
            }
            Result.success(response)
        } catch (e: Throwable) {
            val error = e.toApiException(errorMsg)
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess { resp ->
            val list = resp.data?.records!!
            // The third flag is true when the page holds fewer than 15 comments, e.g. 9 gives true
            // and 15 gives false.
            addViewState(BbsState2.CommentsData(list.toMutableList(), action.refresh, list.size < 15))
        }
        // Unlike the other handlers, this one emits a state on failure. Load-more puts page back,
        // e.g. 4 returns to 3, so the next attempt asks for the same page again. A failed refresh
        // keeps page at 1.
        result.onFailure {
            if (!action.refresh) page -= 1
            addViewState(BbsState2.FailedState)
        }
    }

    /**
     * Uses one param for both the request and the success message. The message depends on which
     * flag the caller set.
     */
    suspend fun setTopOrNice(action: BbsAction.TopOrNice) {
        val param = action.topOrNiceParam
        showLoading(true, "正在加载")
        val errorMsg = "未知错误"
        val result = try {
            val resp = Services.ApiProvider.api.isTopOrNice(param)
            showLoading(false)
            if (resp is IResult<*>) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            showLoading(false)
            val error = e.toApiException(errorMsg)
            if (error != null) {
                val message = error.message
                message.showToast()
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            // topFlag takes precedence whenever it is non-null: 0 picks the cancel-top text and
            // any other value picks the top text. When topFlag is null, niceFlag decides in the
            // same way, e.g. topFlag null and niceFlag 1 gives the add-nice text.
            val message = if (param.topFlag != null) {
                if (param.topFlag == 0) "帖子已取消置顶成功" else "帖子已置顶成功"
            } else {
                if (param.niceFlag == 0) "帖子取消精华成功" else "帖子加精华成功"
            }
            message.showToast()
            // Emitted after the toast, so the confirmation shows before the screen reacts to
            // LoadingState.
            addViewState(BbsState2.LoadingState)
        }
    }

}
