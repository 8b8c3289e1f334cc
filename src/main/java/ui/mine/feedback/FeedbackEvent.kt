/*
 * Feedback screen view states: the loaded feedback types, a successful submission, or a failed
 * type load.
 */
package ui.mine.feedback

import com.prinelio.teaching.model.FeedbackTypeModel
import base.ViewState

sealed class FeedbackEvent : ViewState {
    data class FeedbackType(val model: FeedbackTypeModel) : FeedbackEvent()

    object SubmitSucceeded : FeedbackEvent()

    object LoadFailed : FeedbackEvent()
}
