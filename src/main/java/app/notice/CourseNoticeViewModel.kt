/*
 * Handles the notice list screen's two intents: loading a page of course notices, and pinning or
 * unpinning one notice. Both call the network API inside runCatching, turn a token-expired or
 * unsuccessful IResult into an exception, and show a toast on failure. Results reach the view only
 * through addViewState as NoticeState values. The page counter is the only state kept between
 * calls. A pin change emits Refresh so the view reloads the list rather than patching it.
 */
package app.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import app.network.Services
import base.BaseViewModel

class CourseNoticeViewModel(private val courseModel: TeachingCourseModel) :
    BaseViewModel<NoticeState, NoticeListIntent>() {

    /**
     * Page of the last requested list load. It starts at 1 and is moved back when a load fails, so
     * the next attempt asks for the same page.
     */
    private var page = 1
    override suspend fun handleIntent(intent: NoticeListIntent) {
        when (intent) {
            is NoticeListIntent.Load -> loadData(intent)
            is NoticeListIntent.AtTop -> {
                atTopNotice(intent)
            }
        }
    }

    private suspend fun atTopNotice(intent: NoticeListIntent.AtTop) {
        showLoading(true, "正在加载")
        val msg = "未知错误"
        val result = kotlin.runCatching {
            val api = Services.ApiProvider.api
            api.atTopNotice(
                id = intent.model.id,
                courseId = courseModel.courseId.orEmpty(),
                isTop = if (!intent.model.isTop()) 1 else 0
            ).apply {
                // Dismiss the loading popup as soon as the response arrives
                showLoading(false)
                if (this is IResult<*>) {
                    if (tokenExpire()) {
                        throw UserTokenExpireException()
                    } else if (isSuccess().not()) {
                        throw error(msg)
                    }
                }
            }
        }
        result.onFailure {
            // Repeated here because a failure thrown before the response arrives skips the
            // dismissal inside apply.
            showLoading(false)
            it.toApiException(msg)?.let { msg ->
                msg.message.showToast()
            }
        }.onSuccess {
            // Reads the state before the toggle, so a notice that was pinned reports the unpin
            // message.
            if (intent.model.isTop())
                "取消置顶成功".showToast()
            else
                "置顶成功".showToast()
            addViewState(NoticeState.Refresh)
        }
    }

    private suspend fun loadData(intent: NoticeListIntent.Load) {
        // The page moves before the request is made. For example, at page 2 a load-more asks for
        // page 3.
        if (intent.isRefresh) {
            page = 1
        } else {
            page++
        }
        val msg = "通知加载失败"
        val result = kotlin.runCatching {
            Services.ApiProvider.api
                .getCourseNoticeList(
                    courseId = courseModel.courseId ?: "",
                    pageNum = page
                ).apply {
                    if (this is IResult<*>) {
                        if (tokenExpire()) {
                            throw UserTokenExpireException()
                        } else if (isSuccess().not()) {
                            throw error(msg)
                        }
                    }
                }
        }
        result.onFailure {
            it.toApiException(msg)?.let { error -> error.message.showToast() }
            addViewState(NoticeState.Error)
            // Roll back the page so the next load retries it
            if (!intent.isRefresh) page--
        }.onSuccess { model ->
            val data = model.data
            if (data == null) {
                addViewState(NoticeState.Error)
                if (!intent.isRefresh) page--
                return@onSuccess
            }
            val list = data?.records ?: emptyList()
            // With 3 pages in total, reaching page 3 makes noMore true.
            val noMore = page >= data.pages
            addViewState(NoticeState.Success(list, intent.isRefresh, noMore, data.total))
        }
    }

    class Factory(private val courseModel: TeachingCourseModel) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds the view model with the given course model, whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            return CourseNoticeViewModel(courseModel) as T
        }
    }
}
