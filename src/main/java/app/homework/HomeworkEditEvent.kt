package app.homework

import base.ViewState
import com.prinelio.teaching.model.HomeworkModel
import com.prinelio.teaching.model.ReviewHomeworkDetailModel

/**
 * States of the homework list tab.
 */
sealed class HomeworkEditEvent : ViewState {
    data class LoadSuccess(val list: List<HomeworkModel>, val isRefresh: Boolean, val noMore: Boolean, val total: Int) : HomeworkEditEvent()

    object LoadFailure : HomeworkEditEvent()

    object RemoveSuccess : HomeworkEditEvent()

    /** Opens the review of the homework. */
    data class HomeworkDetailLoaded(val detail: ReviewHomeworkDetailModel) : HomeworkEditEvent()

    /** Opens the preview of the homework's questions. */
    data class HomeworkDetailWithModel(val detail: ReviewHomeworkDetailModel, val model: HomeworkModel) : HomeworkEditEvent()

    /** The homework has no questions yet (E0001): opens the question selection. */
    data class HomeworkDetailWithItemId(val detail: ReviewHomeworkDetailModel, val itemId: String) : HomeworkEditEvent()
}
