/*
 * Events for notices: toggling a pin with ids and current state, or loading one by id.
 */
package app.notice

import base.ViewEvent

sealed class NoticeIntent : ViewEvent {
    data class AtTop(val noticeId: String, val courseId: String, val currentTopState: Boolean) :
        NoticeIntent()

    data class Load(val noticeId: String) : NoticeIntent()
}
