/*
 * Loads pages of replies to a post and submits a reply. A one-based page counter is reset on
 * refresh and advanced before each further load, then rolled back if that load fails. Both
 * requests follow the same steps: show a loading indicator, turn a token-expired or unsuccessful
 * result into an exception, and on failure show a toast on the main thread. Success emits
 * ReplyListLoaded or ReplySent.
 */
package app.bbs

import app.click.AppContextHolder
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.request.CommentParam
import com.prinelio.teaching.model.request.CommentReplyParam
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplyListViewModel: BaseViewModel<ReplyListState, CommentIntent>() {
	/**
	 * Last requested page, starting at 1; successive LoadReplies intents read and change it.
	 */
	private var page: Int = 1

	override suspend fun handleIntent(intent: CommentIntent) {
		when(intent) {
			is CommentIntent.LoadReplies -> {
				getReplyList(intent)
			}
			is CommentIntent.SubmitComment -> {
				commentReply(intent)
			}
		}
	}

	private suspend fun commentReply(intent: CommentIntent.SubmitComment) {
		val errorMsg = "未知错误"
		showLoading(true, "正在加载")
		runCatching {
			val response = Services.ApiProvider.api.commentReply(CommentReplyParam(postId = intent.postId, acceptUserId = intent.acceptUserId, content = intent.content), intent.learningCode)
			showLoading(false)
			if (response is IResult<*>) {
				// A token-expired result is thrown as UserTokenExpireException before the success
				// check, so onFailure handles it like any other error.
				response.takeIf { it.tokenExpire() }?.run { throw UserTokenExpireException() }
				if (!response.isSuccess()) {
					throw response.error(errorMsg)
				}
			}
			response
		}.onFailure {
			showLoading(false)
			it.toApiException(errorMsg)?.run {
				AppContextHolder.launch(Dispatchers.Main) {
					showToast(message)
				}
			}
		}.onSuccess {
			addViewState(ReplyListState.ReplySent)
		}
	}

	private suspend fun getReplyList(intent: CommentIntent.LoadReplies) {
		if (intent.refresh) {
			page = 1
		} else {
			page++
		}
		showLoading(true, "正在加载")
		val errorMsg = "未知错误"
		runCatching {
			val response = Services.ApiProvider.instance.api.getReplyList(CommentParam(postId = intent.postId, pageNum = page), learningCode = intent.learningCode)
			showLoading(false)
			if (response is IResult<*>) {
				response.takeIf { it.tokenExpire() }?.run { throw UserTokenExpireException() }
				if (!response.isSuccess()) {
					throw response.error(errorMsg)
				}
			}
			response
		}.onSuccess { response ->
			val feedData = response.data
			// noMoreData is true once page reaches the reported page count, which defaults to 1;
			// with 3 pages, loading page 3 gives true and page 2 gives false.
			addViewState(
				ReplyListState.ReplyListLoaded(
					intent.refresh,
					page >= (feedData?.pages?:1),
					feedData?.records ?: listOf(),
					feedData?.total?:0
				)
			)
		}.onFailure {
			showLoading(false)
			it.toApiException(errorMsg)?.run {
				AppContextHolder.launch(Dispatchers.Main) {
					showToast(message)
				}
			}
			addViewState(ReplyListState.ReplyListError(intent.refresh))
			// the failed page was never loaded, so step back to the last loaded one
			if (!intent.refresh) {
				page--
			}
		}
	}
}
