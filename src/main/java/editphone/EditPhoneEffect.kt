/*
 * One-shot results the view model posts when a request succeeds.
 */
package editphone

import base.ViewState

sealed class EditPhoneEffect : ViewState {
    object Dismiss : EditPhoneEffect()
    object Finish : EditPhoneEffect()
}
