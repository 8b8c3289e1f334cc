package app.notice

import com.prinelio.teaching.model.NoticeModel
import n7.ViewState

/**
 * Success.isRefresh tells the view whether to replace the list or append to it.
 */
sealed class NoticeState : ViewState {
    data class Success(
        val data: List<NoticeModel>,
        val isRefresh: Boolean,
        val isNoMore: Boolean,
        val total: Int
    ) : NoticeState()

    object Refresh : NoticeState()

    object Error : NoticeState()
}
