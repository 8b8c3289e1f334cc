package app.mine

import com.prinelio.teaching.model.UserModel
import base.ViewState

/**
 * 个人中心ViewState
 */
sealed class MineState : ViewState {
    /**
     * 空状态
     */
    object Empty : MineState()
    
    /**
     * 成功状态
     * @param data 用户信息数据
     */
    data class Success(@JvmField val data: UserModel?) : MineState()
}
