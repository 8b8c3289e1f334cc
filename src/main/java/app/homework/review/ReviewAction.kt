/*
 * Sealed ViewState values: Idle, two actions carrying a selected ReviewHomeworkModel (one also
 * carrying the whole list), and Success carrying a loaded page with refresh, no-more and total
 * fields.
 */
package app.homework.review

import com.prinelio.teaching.model.ReviewHomeworkModel
import base.ViewState

sealed class ReviewAction : ViewState {
    object Idle : ReviewAction()
    data class ToHomeworkScoreActivity(val homeworkModel: ReviewHomeworkModel) : ReviewAction()
    data class ToPreviewStudentActivity(
        val homeworkModel: ReviewHomeworkModel,
        val homeworkList: ArrayList<ReviewHomeworkModel>,
    ) : ReviewAction()

    data class Success(
        val list: List<ReviewHomeworkModel>,
        val isRefresh: Boolean,
        val isNoMore: Boolean,
        val total: Int,
    ) : ReviewAction()
}
