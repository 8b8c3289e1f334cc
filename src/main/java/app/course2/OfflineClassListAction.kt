/*
 * Defines the one action for the offline class list: load as a refresh or as the next page.
 */
package app.course2

import base.ViewEvent

sealed class OfflineClassListAction : ViewEvent {
    data class OfflineClassList(val refresh:Boolean):OfflineClassListAction()
}
