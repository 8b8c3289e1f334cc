/*
 * Models the two view events of phone binding: submitting a phone with its SMS code, and
 * requesting a code.
 */
package app.login

import com.prinelio.teaching.model.UserModel
import base.ViewEvent

sealed class BindPhoneIntent : ViewEvent {
    data class BindPhone(
        val mobilePhone: String,
        val smsCode: String,
        val userModel: UserModel?
    ) : BindPhoneIntent()


    data class SendCode(
        val phone:String
    ):BindPhoneIntent()

}
