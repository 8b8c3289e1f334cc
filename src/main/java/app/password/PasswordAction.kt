/*
 * Defines the two password requests, a change and a token-based reset, sent as view events.
 */
package app.password

import base.ViewEvent

import com.prinelio.teaching.model.FindPwdTokenModel

sealed class PasswordAction : ViewEvent {
    data class EditPwd(val oldPwd: String, val newPwd: String) : PasswordAction()
    data class FindPwd(val pwd: String, val findPwdTokenModel: FindPwdTokenModel): PasswordAction()
}
