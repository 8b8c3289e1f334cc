/*
 * Declares the question list's view events; `Initial` is the only one.
 */
package app.homework.select

import base.ViewEvent

sealed class QuestionListAction : ViewEvent {
    object Initial : QuestionListAction()
}
