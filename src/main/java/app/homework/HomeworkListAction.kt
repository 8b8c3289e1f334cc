/*
 * Actions the homework list screen sends to its view model: load a page with a filter, remove an
 * item by id, or fetch one item's detail.
 */
package app.homework

import base.ViewEvent
import com.prinelio.teaching.model.HomeworkModel

sealed class HomeworkListAction : ViewEvent {
    data class Load(val isRefresh: Boolean, val homeworkType: HomeworkFilterType): HomeworkListAction()
    data class Remove(val itemId: String): HomeworkListAction()
    data class LoadHomeworkDetail(val model: HomeworkModel, val itemId: String, val isToHomeworkDetail: Boolean): HomeworkListAction()
}
