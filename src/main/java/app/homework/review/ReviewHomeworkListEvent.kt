/*
 * Intents for the review list: Load fetches a page of records, and HomeworkIsDelete checks a
 * homework before opening it.
 */
package app.homework.review

import com.prinelio.teaching.model.ReviewHomeworkModel
import base.ViewEvent
import java.util.ArrayList

sealed class ReviewHomeworkListEvent : ViewEvent {
    data class Load(val isRefresh: Boolean) : ReviewHomeworkListEvent()

    data class HomeworkIsDelete(val homeworkModel: ReviewHomeworkModel, val homeworkList:  ArrayList<ReviewHomeworkModel>, val isToHomeworkScore: Boolean) : ReviewHomeworkListEvent()
}
