/*
 * States the personal info view model pushes: loaded user data, or a failure.
 */
package info

import com.prinelio.teaching.model.UserModel
import base.ViewState

// 定义界面需要展示的数据
sealed class PersonalInfoState : ViewState {
    data class UpdateUserInfo(val data: UserModel) : PersonalInfoState()
    object ErrorState : PersonalInfoState()
}
