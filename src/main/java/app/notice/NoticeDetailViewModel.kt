/*
 * Turns notice intents into API calls and publishes the outcome as NoticeDetailEvent states
 * through addViewState. handleIntent routes Load to loadData and AtTop to atTopNotice. Both
 * handlers treat an expired token or an unsuccessful IResult as an exception. Their catch blocks
 * show a toast on the main dispatcher and then stop. Only successful calls emit their success
 * state.
 */
package app.notice

import app.click.AppContextHolder
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeDetailViewModel : BaseViewModel<NoticeDetailEvent, NoticeIntent>() {
    override suspend fun handleIntent(intent: NoticeIntent) {
        when (intent) {
            is NoticeIntent.Load -> {
                loadData(intent)
            }

            is NoticeIntent.AtTop -> {
                atTopNotice(intent)
            }
        }
    }

    /**
     * Sends the opposite of the current pinned state: 0 when currently pinned, 1 otherwise.
     */
    private suspend fun atTopNotice(intent: NoticeIntent.AtTop) {
        showLoading(true, "正在加载")
        val defaultErrorMsg = "未知错误"
        try {
            val response = Services.ApiProvider.api.atTopNotice(
                intent.noticeId,
                intent.courseId,
                if (intent.currentTopState) 0 else 1
            )
            // The loading indicator is also hidden in catch, because the result checks below can
            // still throw after this point.
            showLoading(false)
            // Responses that are not IResult skip these checks and count as success.
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(defaultErrorMsg)
                }
            }
        } catch (ex: Throwable) {
            showLoading(false)
            // When toApiException returns null no toast appears, but the method still returns
            // without emitting a state.
            ex.toApiException(defaultErrorMsg)?.let {
                AppContextHolder.launch(Dispatchers.Main) { showToast(it.message) }
            }
            return
        }
        AppContextHolder.launch(
            Dispatchers.Main,
            block = { showToast(if (!intent.currentTopState) "置顶成功" else "取消置顶成功") }
        )
        // For example, currentTopState true emits AtTopSuccess(false), so the view can update
        // without reloading.
        addViewState(NoticeDetailEvent.AtTopSuccess(!intent.currentTopState))
    }

    private suspend fun loadData(intent: NoticeIntent.Load) {
        val defaultErrorMsg = "加载通知详情失败"
        val response = try {
            val result = Services.ApiProvider.api
                .getNoticeDetail(intent.noticeId)
            if (result is IResult<*>) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!result.isSuccess()) {
                    throw result.error(defaultErrorMsg)
                }
            }
            result
        } catch (ex: Throwable) {
            ex.toApiException(defaultErrorMsg)?.let {
                AppContextHolder.launch(Dispatchers.Main) { showToast(it.message) }
            }
            // Emitted on every caught failure, whether or not a toast was shown.
            addViewState(NoticeDetailEvent.LoadFailed)
            return
        }
        // This runs outside the try, so an exception here does not become LoadFailed.
        addViewState(NoticeDetailEvent.Success(response.data!!))
    }


}
