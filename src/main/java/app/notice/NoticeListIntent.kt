/*
 * Events for a notice list: Load carries a refresh flag, and AtTop carries a notice model.
 */
package app.notice

import com.prinelio.teaching.model.NoticeModel
import base.ViewEvent

sealed class NoticeListIntent : ViewEvent {

    data class Load(val isRefresh: Boolean) : NoticeListIntent()

    data class AtTop(val model: NoticeModel) : NoticeListIntent()
}
