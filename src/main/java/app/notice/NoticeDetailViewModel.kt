package app.notice

import androidx.fragment.app.B0
import app.click.AppContextHolder
import app.click.ShowToastStringCoroutine
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import coroutine.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewintent.ViewIntent

class NoticeDetailViewModel : BaseViewModel() {
    override suspend fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is NoticeIntent.LoadNotice -> {
                loadData(intent)
            }

            is NoticeIntent.SetTop -> {
                atTopNotice(intent)
            }
        }
    }

    private suspend fun atTopNotice(intent: NoticeIntent.SetTop) {
        true.B0("正在加载")
        val defaultErrorMsg = "未知错误"
        try {
            val response = Services.instance.api.atTopNotice(
                intent.noticeId,
                intent.courseId,
                if (intent.currentTopState) 0 else 1
            )
            false.B0()
            if (response is IResult) {
                // Token expiry is checked before success so it raises its own exception type
                // rather than the generic error.
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(defaultErrorMsg)
                }
            }
        } catch (ex: Throwable) {
            false.B0()
            // A null result here means no toast is shown, but the method still returns without a
            // success message.
            CoroutineUtils.exceptionOrNull(ex, defaultErrorMsg)?.let {
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(it.message, null))
            }
            return
        }
        AppContextHolder.launch(
            Dispatchers.Main,
            block = ShowToastStringCoroutine(if (!intent.currentTopState) "置顶成功" else "取消置顶成功", null)
        )
        // Emits the toggled state, not the one carried by the intent.
        addViewState(NoticeDetailEvent.AtTopSuccess(!intent.currentTopState))
    }

    private suspend fun loadData(intent: NoticeIntent.LoadNotice) {
        val defaultErrorMsg = "加载通知详情失败"
        val response = try {
            val result = Services.instance.api
                .getNoticeDetail(intent.noticeId)
            if (result is IResult) {
                if (result.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!result.isSuccess()) {
                    throw result.error(defaultErrorMsg)
                }
            }
            result
        } catch (ex: Throwable) {
            CoroutineUtils.exceptionOrNull(ex, defaultErrorMsg)?.let {
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(it.message, null))
            }
            // The view gets LoadFailed on every caught failure, whether or not a toast was shown.
            addViewState(NoticeDetailEvent.LoadFailed)
            return
        }
        addViewState(NoticeDetailEvent.Success(response.data!!))
    }


}
