package video

import base.ViewEvent

/**
 * Sealed, so the when in handleIntent covers every event. LoadRequest triggers loadData.
 */
sealed class VideoViewEvent : ViewEvent {
    object LoadRequest : VideoViewEvent()
}
