/*
 * The states the rating handler emits: a validation error message, or rating or rejection success.
 */
package app.homework.review

import base.ViewState

sealed class RatingEvent : ViewState {
    data class RatingError(val errorMsg: String) : RatingEvent()

    object RatedEvent : RatingEvent()

    object RejectedEvent : RatingEvent()

}
