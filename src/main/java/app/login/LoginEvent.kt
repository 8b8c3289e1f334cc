/*
 * View states emitted after a successful login: bind a phone, or go home.
 */
package app.login

import com.prinelio.teaching.model.UserModel
import base.ViewState

sealed class LoginEvent : ViewState {
    data class ToBindPhone(val userModel: UserModel) : LoginEvent()
    object NavigateHome : LoginEvent()
}
