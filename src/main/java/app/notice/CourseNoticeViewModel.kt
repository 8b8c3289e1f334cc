package app.notice

import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.showToast
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import app.network.ApiProvider
import base.BaseViewModel
import l8.b0_2

class CourseNoticeViewModel(private val courseModel: TeachingCourseModel) :
    BaseViewModel<NoticeState, NoticeListIntent>() {

    /**
     * Current page number, starting at 1. A refresh resets it, load-more advances it, and a failed
     * load-more steps it back.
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
        x0_2.B0(true, "正在加载")
        val msg = "未知错误"
        val result = kotlin.runCatching {
            val api = ApiProvider.instance.getApi()
            api.atTopNotice(
                id = intent.model.getId(),
                courseId = courseModel.getCourseId(),
                topped = if (!intent.model.isTop) 1 else 0
            ).apply {
                // Dismiss the loading popup as soon as the response arrives
                x0_2.C0(false, null, 2)
                // Only IResult responses are checked. An expired token raises its own exception so
                // it stays separate from ordinary failures.
                if (this is IResult) {
                    if (tokenExpire()) {
                        throw UserTokenExpireException()
                    } else if (isSuccess().not()) {
                        throw error(msg)
                    }
                }
            }
        }
        result.onFailure {
            // Repeated here because the call inside apply never runs when the request itself
            // throws.
            x0_2.C0(false, null, 2)
            b0_2.c(it, msg)?.let { msg ->
                msg.message.showToast()
            }
        }.onSuccess {
            // isTop still holds the state from before the toggle, so true means the notice was
            // just unpinned.
            if (intent.model.isTop)
                "取消置顶成功".showToast()
            else
                "置顶成功".showToast()
            // Asks the view to reload the list instead of patching the item locally.
            addViewState(NoticeState.Refresh)
        }
    }

    private suspend fun loadData(intent: NoticeListIntent.Load) {
        if (intent.isRefresh) {
            page = 1
        } else {
            page++
        }
        val msg = "通知加载失败"
        val result = kotlin.runCatching {
            ApiProvider.instance.getApi()
                .getCourseNoticeList(
                    courseId = courseModel.getCourseId() ?: "",
                    page = page
                ).apply {
                    if (this is IResult) {
                        if (tokenExpire()) {
                            throw UserTokenExpireException()
                        } else if (isSuccess().not()) {
                            throw error(msg)
                        }
                    }
                }
        }
        result.onFailure {
            b0_2.c(it, msg)?.let { error -> error.message.showToast() }
            addViewState(NoticeState.Error)
            // Roll back the page so the next load retries it
            if (!intent.isRefresh) page--
        }.onSuccess { model ->
            val data = model.getData()
            val list = data?.getRecords() ?: emptyList()
            // With page 3 and pages 3, noMore is true.
            val noMore = page >= model.getData()!!.getPages()
            addViewState(NoticeState.Success(list, intent.isRefresh, noMore, model.getData()!!.getTotal()))
        }
    }

    class Factory(private val courseModel: TeachingCourseModel) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            // Always builds a CourseNoticeViewModel, whatever modelClass asks for.
            return CourseNoticeViewModel(courseModel) as T
        }
    }
}
