/*
 * View states for the notice list: a page of notices with refresh, no-more and total values, a
 * signal to reload after a pin change, or an error.
 */
package app.notice

import com.prinelio.teaching.model.NoticeModel
import base.ViewState

sealed class NoticeState : ViewState {
    data class Success(
        @JvmField val data: List<NoticeModel>,
        @JvmField val isRefresh: Boolean,
        @JvmField val isNoMore: Boolean,
        @JvmField val total: Int
    ) : NoticeState()

    object Refresh : NoticeState()

    object Error : NoticeState()
}
