package app.bbs

import androidx.fragment.app.x0_2
import app.click.AppContextHolder
import app.click.AppScope
import app.click.ShowToastStringCoroutine
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.request.CommentParam
import com.prinelio.teaching.model.request.CommentReplyParam
import com.prinelio.teaching.repository.network.UserTokenExpireException
import event.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l8.b0_2

class PostDetailViewModel : BaseViewModel() {

    /**
     * The comment page number, starting at 1; shared by every CommentList action.
     */
    var page = 1

    override suspend fun handleIntent(action :ViewEvent){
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

    suspend fun collectOrCancelBBS(action: BbsAction.CollectOrCancelBbs) {
        val errorMsg = "未知错误"
        val result = try {
            // The response is not checked against IResult here, so only a thrown exception counts
            // as a failure.
            Services.instance.api.collectOrCancelTopic(action.id)
            Result.success(Unit)
        } catch (e: Throwable) {
            // convert to the app's error and show its message
            val error = b0_2.c(e, errorMsg)
            if (error != null) {
                val message = error.message
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState.IdleState)
        }
    }

    suspend fun comment(action: BbsAction.PostComment) {
        val errorMsg = "未知错误"
        x0_2.B0(true, "正在加载")
        val result = try {
            val param = CommentParam(topicId = action.topicId, content = action.content)
            val resp = Services.instance.api.comment(param,action.learningCode)
            x0_2.C0(false, null, 2)
            if (resp is IResult) {
                // The token check comes before isSuccess, so an expired token surfaces as
                // UserTokenExpireException and not as a generic error.
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            // Closes the loading dialog when the call itself threw; if the result check threw
            // instead, the dialog was already closed and this runs a second time.
            x0_2.C0(false, null, 2)
            val error = b0_2.c(e, errorMsg)
            // When b0_2.c gives null, the original exception becomes the failure and no toast is
            // shown.
            if (error != null) {
                val message = error.message
                // The toast is posted to the main dispatcher through AppScope, not through this
                // method's coroutine.
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState.RefreshingState)
        }
    }

    suspend fun commentReply(action: BbsAction.CommentReply){
        val errorMsg = "未知错误"
        x0_2.B0(true, "正在加载")
        val result = try {
            val param = CommentReplyParam(action.postId, action.content, action.acceptUserId)
            val resp = Services.instance.api.commentReply(param,action.learningCode)
            x0_2.C0(false, null, 2)
            if (resp is IResult) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            x0_2.C0(false, null, 2)
            val error = b0_2.c(e, errorMsg)
            if (error != null) {
                val message = error.message
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            addViewState(BbsState.RefreshingState)
        }
    }

    suspend fun deleteBBS(action: BbsAction.DeleteBbs){
        val errorMsg = "未知错误"
        x0_2.B0(true, "正在加载")
        val result = try {
            val resp = Services.instance.api.deleteBBS(action.id)
            x0_2.C0(false, null, 2)
            if (resp is IResult) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            x0_2.C0(false, null, 2)
            val error = b0_2.c(e, errorMsg)
            if (error != null) {
                val message = error.message
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            // After a delete the view is moved to EmptyState, not refreshed.
            addViewState(BbsState.EmptyState)
        }
    }

    suspend fun getBBSDetail(action: BbsAction.BbsDetail){
        val errorMsg = "未知错误"
        val result = try {
            val response = Services.instance.api.bbsDetail(action.id,action.learningCode)
            if (response is IResult) {
                if (response.tokenExpire()) throw UserTokenExpireException()
                if (!response.isSuccess()) throw response.error(errorMsg)
            }
            Result.success(response)
        } catch (e: Throwable) {
            val error = b0_2.c(e, errorMsg)
            if (error != null) {
                val message = error.message
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        // data is required here; a null data throws NullPointerException out of this method.
        result.onSuccess { resp ->
            val model = resp.data!!
            addViewState(BbsState.BbsDetailData(model, action.showLoading))
        }
    }

    suspend fun getComments(action: BbsAction.CommentList) {
        // The page moves before the request, so the request always carries the page being fetched;
        // refresh resets it to 1, otherwise it advances by one.
        if (action.refresh) {
            page = 1
        } else page += 1
        val errorMsg = "未知错误"
        val result = try {
            val param = CommentParam(topicId = action.id, page = page)
            val response = Services.instance.api.getComments(param,action.learningCode)
            if (response is IResult) {
                if (response.tokenExpire()) throw UserTokenExpireException()
                if (!response.isSuccess()) throw response.error(errorMsg)
            }
            Result.success(response)
        } catch (e: Throwable) {
            val error = b0_2.c(e, errorMsg)
            if (error != null) {
                val message = error.message
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        // This block runs outside the try, so a null data or records throws out of this method
        // instead of ending in FailedState.
        result.onSuccess { resp ->
            val list = resp.data?.records!!
            // The third flag is true when data.size is under 15, e.g. 9 gives true and 15 gives
            // false.
            addViewState(BbsState.CommentsData(list, action.refresh, resp.data!!.size < 15))
        }
        result.onFailure {
            // A failed load-more steps the page back, so the next attempt asks for the same page
            // again; a failed refresh leaves it at 1.
            if (!action.refresh) page -= 1
            addViewState(BbsState.FailedState)
        }
    }

    suspend fun setTopOrNice(action: BbsAction.TopOrNice) {
        val param = action.topOrNiceParam
        x0_2.B0(true, "正在加载")
        val errorMsg = "未知错误"
        val result = try {
            val resp = Services.instance.api.isTopOrNice(param)
            x0_2.C0(false, null, 2)
            if (resp is IResult) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error(errorMsg)
            }
            Result.success(resp)
        } catch (e: Throwable) {
            x0_2.C0(false, null, 2)
            val error = b0_2.c(e, errorMsg)
            if (error != null) {
                val message = error.message
                AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
                Result.failure(error)
            } else {
                Result.failure(e)
            }
        }
        result.onSuccess {
            // A non-null topFlag takes precedence over niceFlag; 0 means the flag was cleared.
            val message = if (param.topFlag != null) {
                if (param.topFlag == 0) "帖子已取消置顶成功" else "帖子已置顶成功"
            } else {
                // A null niceFlag is not 0, so it takes the "added" message.
                if (param.niceFlag == 0) "帖子取消精华成功" else "帖子加精华成功"
            }
            AppScope.launch(Dispatchers.Main) { AppContextHolder.application.ShowToastStringCoroutine(message) }
            addViewState(BbsState.LoadingState)
        }
    }

}
