/*
 * Feedback screen intents: submit feedback with a type and contact flag, or fetch the feedback
 * types.
 */
package ui.mine.feedback

import base.ViewEvent

sealed class FeedbackAction : ViewEvent {
    data class Feedback(val feedback: String, val typeId: String, val isContact: Boolean) :
        FeedbackAction()

    object FetchFeedbackType : FeedbackAction()
}
