/*
 * Defines the one state the publish view model emits after a save succeeds.
 */
package app.question.publish

import base.ViewState

sealed class PublishEvent: ViewState {
    object Finished: PublishEvent()
}
