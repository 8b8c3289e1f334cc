/*
 * One-shot navigation effects posted by BindPhoneViewModel: go home or go back.
 */
package app.login

import base.ViewState

sealed class LoginEffect : ViewState {
    object NavigateHome : LoginEffect()
    object NavigateBack : LoginEffect()
}
