package video

import base.ViewEvent

/**
 * Sealed, so the when in handleEvent covers every event. LoadRequest triggers loadData.
 */
sealed class VideoViewEvent : ViewEvent {
    object LoadRequest : VideoViewEvent()
}
