/*
 * Defines the view states a notice detail screen receives: loaded notice data, a load failure, or
 * a changed pinned state.
 */
package app.notice

import com.prinelio.teaching.model.NoticeModel
import base.ViewState

sealed class NoticeDetailEvent:ViewState {
    data class Success(
        val data: NoticeModel
    ):NoticeDetailEvent()

    object LoadFailed:NoticeDetailEvent()

    data class AtTopSuccess(val currentTopState:Boolean):NoticeDetailEvent()
}
