/*
 * Tells the view that a password change or reset has finished.
 */
package app.password

import base.ViewState

sealed class PasswordEffect : ViewState {
    object Completed : PasswordEffect()
}
