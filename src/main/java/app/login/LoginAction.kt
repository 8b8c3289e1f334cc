/*
 * User intents for the login screen; Login carries account and password.
 */
package app.login

import base.ViewEvent

sealed class LoginAction : ViewEvent {
    data class Login(val account: String, val pwd: String) : LoginAction()
}
