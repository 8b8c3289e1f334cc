/*
 * Events the phone-editing screen sends to its view model.
 */
package editphone

import base.ViewEvent

sealed class EditPhoneAction : ViewEvent {
    data class EditPhone(val phone: String, val code: String) : EditPhoneAction()
    data class SendCode(val phone: String) : EditPhoneAction()
}
