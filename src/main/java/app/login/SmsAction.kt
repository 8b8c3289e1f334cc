/*
 * Events to request an SMS code, or to confirm one, for a phone.
 */
package app.login

import base.ViewEvent

sealed class SmsAction : ViewEvent {
    data class SendCode(val phone: String) : SmsAction()
    data class Confirm(val phone: String, val smsCode:String) : SmsAction()
}
