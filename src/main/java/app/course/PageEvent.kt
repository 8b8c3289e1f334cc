/*
 * Declares two argument-free page events, Dismiss and Retry, as singleton objects.
 */
package app.course

import base.ViewEvent

sealed class PageEvent : ViewEvent {
    object Dismiss : PageEvent()
    object Retry : PageEvent()
}
