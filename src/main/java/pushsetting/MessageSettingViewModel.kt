package pushsetting

import base.BaseViewModel
import base.ViewEvent
import base.ViewState

/**
 * The push settings screen sends no intents; its switches call PushUtils directly.
 */
class MessageSettingViewModel : BaseViewModel<ViewState, ViewEvent>() {
    override suspend fun handleIntent(intent: ViewEvent) {}
}
