/*
 * The only intent a progress screen sends is a reload of the course's progress.
 */
package app.progress

import base.ViewEvent

sealed class ProgressIntent : ViewEvent {
    object Refresh : ProgressIntent()
}
