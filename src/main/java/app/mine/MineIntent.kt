package app.mine

import java.io.File
import base.ViewEvent

/**
 * 个人中心Intent
 */
sealed class MineIntent : ViewEvent {
    /**
     * 加载数据Intent
     * @param isRefresh 是否刷新
     */
    data class Load(val isRefresh: Boolean) : MineIntent()
    
    /**
     * 上传图片Intent
     * @param file 图片文件
     */
    data class UploadImage(val file: File) : MineIntent()
}
