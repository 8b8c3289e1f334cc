/*
 * View states for password recovery: a token to proceed, or a countdown toggle.
 */
package app.login

import com.prinelio.teaching.model.FindPwdTokenModel
import base.ViewState

sealed class FindPwdState: ViewState {
    data class ToFindPwd(val findPwdTokenModel: FindPwdTokenModel) : FindPwdState()
    data class CountDown(val isCountDown: Boolean) : FindPwdState()
}
