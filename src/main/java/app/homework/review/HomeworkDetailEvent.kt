/*
 * Declares the one intent, Init, which starts the homework detail load.
 */
package app.homework.review

import base.ViewEvent

sealed class HomeworkDetailEvent : ViewEvent {
    object Init : HomeworkDetailEvent()
}
