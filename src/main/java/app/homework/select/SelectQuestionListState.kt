/*
 * Describes outcomes of a question-list page load: a loaded page with refresh and end-of-list
 * flags, or failure.
 */
package app.homework.select

import base.ViewState
import com.prinelio.teaching.model.OrderQuestionModel

sealed class SelectQuestionListState : ViewState {
    data class Success(
        val model: OrderQuestionModel,
        val isRefresh: Boolean = false,
        val isNoMore: Boolean = false
    ) : SelectQuestionListState()

    object Failure : SelectQuestionListState()
}
