/*
 * Handles bulletin-board post actions: each PostTabAction intent becomes a network call, and the
 * outcome is published as a BbsState through addViewState. Every request follows one pattern. The
 * call runs inside runCatching, an IResult reporting token expiry or non-success is turned into a
 * thrown exception, and failures are converted with toApiException and toasted. A success or error
 * state is then emitted. The post list and the collection list share the mutable page counter,
 * which is advanced before a request and rolled back when a load-more fails.
 */
package app.bbs

import app.click.UserHelper
import app.click.showLoading
import app.click.showToast as toast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.BBSParam
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException

class BBSViewModel : BaseViewModel<BbsState, PostTabAction>() {
    /**
     * Page number shared by getBBSList and getCollectList; it resets to 1 on refresh and is
     * incremented for load-more.
     */
    var page = 1

    override suspend fun handleIntent(event: PostTabAction) {
        when (event) {
            is PostTabAction.CollectOrCancel -> {
                collectOrCancelBBS(event)
            }
            is PostTabAction.DeleteBbs -> {
                deleteBBS(event)
            }
            is PostTabAction.TopOrNice -> {
                setTopOrNice(event)
            }
            is PostTabAction.LoadPosts -> {
                // Index 0 selects the general post list and any other index loads collected posts;
                // the index is echoed in the emitted state so the UI can route it to the right
                // tab.
                if (event.index == 0) getBBSList(event) else getCollectList(event)
            }
            is PostTabAction.LoadLabel -> {
                getLabel(event)
            }
            else -> ""
        }
    }

    // 加载帖子列表
    private suspend fun getBBSList(event: PostTabAction.LoadPosts) {
        val userModel = UserHelper.getCurrentUser()
        val userId = userModel?.id
        // The page changes before the request so that BBSParam carries the target page; after page
        // 2 has loaded, a load-more requests page 3.
        if (event.isRefresh) page = 1 else page++
        var result = runCatching {

            // In square mode the outer userId is shadowed by an empty string, so the request is
            // not narrowed to the current user.
            val userId = if (event.isSquare) "" else userId
            val bbsParam = BBSParam(userId, event.labelId, event.type, event.keyword, page)
            val result =
                Services.ApiProvider.api.getBBSList(
                    bbsParam,
                    event.learningCode
                )
            // Only IResult responses are checked: token expiry throws UserTokenExpireException,
            // and any other unsuccessful response throws the error built by result.error.
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) throw result.error("未知错误")
            }
            return@runCatching result
        }

        // 失败时转换为接口异常并提示
        result.exceptionOrNull()?.let { e ->
            val apiException = e.toApiException("未知错误")
            // When toApiException returns null, the original failure is kept and no toast is
            // shown, but onFailure below still runs.
            if (apiException != null) {
                apiException.message.toast()
                result = Result.failure(apiException)
            }
        }

        result.onSuccess {
            // True once the current page has reached the server's page count: page 3 of 3 gives
            // true, page 2 of 3 gives false, and missing data counts as 0 pages, which gives true.
            val hasMore = page >= (it.data?.pages ?: 0)
            addViewState(
                BbsState.LoadSuccess(
                    it.data?.records ?: emptyList(),
                    event.isRefresh,
                    hasMore,
                    event.index,
                    event.scrollTop
                )
            )
        }

        result.onFailure {
            addViewState(BbsState.IndexError(event.index, event.isRefresh))
            // Undoing the increment makes the next load-more request the same page again; after a
            // refresh, page stays at 1.
            if (!event.isRefresh) page--
        }
    }

    // 加载收藏帖子
    private suspend fun getCollectList(event: PostTabAction.LoadPosts) {
        val userModel = UserHelper.getCurrentUser()
        val userId = userModel?.id
        if (event.isRefresh) page = 1 else page++
        if (userId.isNullOrEmpty()) {
            addViewState(BbsState.IndexError(event.index, event.isRefresh))
            if (!event.isRefresh) page--
            return
        }
        var result = runCatching {
            // Only pageNum is set, so the request carries no label, type, keyword or user id.
            val bbsParam = BBSParam(pageNum = page)
            val result =
                Services.ApiProvider.api.getCollectList(bbsParam)
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) throw result.error("未知错误")
            }
            return@runCatching result
        }

        // 失败时转换为接口异常并提示
        result.exceptionOrNull()?.let { e ->
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                apiException.message.toast()
                result = Result.failure(apiException)
            }
        }

        result.onSuccess {
            val hasMore = page >= (it.data?.pages ?: 0)
            // Unlike the post list, no scrollTop is passed, so that argument takes the
            // constructor's default.
            addViewState(
                BbsState.LoadSuccess(
                    it.data?.records ?: emptyList(),
                    event.isRefresh,
                    hasMore,
                    event.index
                )
            )
        }

        result.onFailure {
            addViewState(BbsState.IndexError(event.index, event.isRefresh))
            if (!event.isRefresh) page--
        }
    }

    /** 加载贴子标签 */
    private suspend fun getLabel(event: PostTabAction.LoadLabel) {
        // The indicator is hidden both after the call returns and again in the failure branch, so
        // it is dismissed whether or not the call throws.
        showLoading(true, "正在加载")
        var result = runCatching {
            val result =
                Services.ApiProvider.api.getLabelList(event.learningCode)
            // Hiding happens before the response checks, so an unsuccessful response has already
            // cleared the indicator when it throws.
            showLoading(false)
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) throw result.error("未知错误")
            }
            return@runCatching result
        }
        // 失败时转换为接口异常并提示
        result.exceptionOrNull()?.let { e ->
            showLoading(false)
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                apiException.message.toast()
                result = Result.failure(apiException)
            }
        }
        result.onSuccess {
            addViewState(BbsState.BbsLabelSuccess(it.data ?: emptyList()))
        }
        // A failure emits no state; the only feedback is the toast shown above.
        result.onFailure {
        }
    }

    private suspend fun deleteBBS(event: PostTabAction.DeleteBbs) {
        showLoading(true, "正在加载")
        var result = runCatching {
            val result =
                Services.ApiProvider.api.deleteBBS(event.id)
            showLoading(false)
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) throw result.error("未知错误")
            }
            return@runCatching result
        }
        // 失败时转换为接口异常并提示
        result.exceptionOrNull()?.let { e ->
            showLoading(false)
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                apiException.message.toast()
                result = Result.failure(apiException)
            }
        }
        result.onSuccess {
            // Both outcomes emit BbsState.Loading, but only success shows the deletion toast.
            addViewState(BbsState.Loading)
            "删除成功".toast()
        }
        result.onFailure {
            addViewState(BbsState.Loading)
        }
    }

    /** 置顶或精华 */
    private suspend fun setTopOrNice(event: PostTabAction.TopOrNice) {
        showLoading(true, "正在加载")
        var result = runCatching {
            val result =
                Services.ApiProvider.api.isTopOrNice(event.topOrNiceParam)
            showLoading(false)
            if (result is IResult<*>) {
                if (result.tokenExpire()) throw UserTokenExpireException()
                if (!result.isSuccess()) throw result.error("未知错误")
            }
            return@runCatching result
        }
        // 失败时转换为接口异常并提示
        result.exceptionOrNull()?.let { e ->
            showLoading(false)
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                apiException.message.toast()
                result = Result.failure(apiException)
            }
        }
        result.onSuccess {
            // A non-null topFlag means the top status is being changed, with 0 meaning cancel.
            // Otherwise niceFlag decides, and any value other than 0, including null, is reported
            // as added.
            if (event.topOrNiceParam.topFlag != null) {
                if (event.topOrNiceParam.topFlag == 0) "帖子已取消置顶成功".toast()
                else "帖子已置顶成功".toast()
            } else {
                if (event.topOrNiceParam.niceFlag == 0) "帖子取消精华成功".toast()
                else "帖子加精华成功".toast()
            }
            // There is no onFailure handler, so a failed top or nice change emits no state and
            // only shows a toast when toApiException yields one.
            addViewState(BbsState.Loading)
        }
    }

    private suspend fun collectOrCancelBBS(event: PostTabAction.CollectOrCancel) {
        var result = runCatching {
            // An unsuccessful or expired response is raised as a failure, and failures emit
            // no state.
            val resp = Services.ApiProvider.api.collectOrCancelTopic(event.id)
            if (resp is IResult<*>) {
                if (resp.tokenExpire()) throw UserTokenExpireException()
                if (!resp.isSuccess()) throw resp.error("未知错误")
            }
            // The response body is discarded, and success carries Unit.
            Unit
        }
        // 失败时转换为接口异常并提示
        result.exceptionOrNull()?.let { e ->
            val apiException = e.toApiException("未知错误")
            if (apiException != null) {
                apiException.message.toast()
                result = Result.failure(apiException)
            }
        }
        result.onSuccess {
            // event.position is echoed back so the UI can update that single item.
            addViewState(BbsState.CollectOrCancel(event.position))
        }
    }
}
