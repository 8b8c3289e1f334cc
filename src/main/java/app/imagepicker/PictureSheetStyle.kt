package app.imagepicker

import androidx.fragment.app.w_2
import app.R
import app.click.AppContextHolder
import com.kongzue.dialogx.interfaces.BaseDialog
import l6.d_2

/**
 * @Description: 图片选择对话框sheet风格
 */
class PictureSheetStyle(private val items: List<String>) : w_2() {

    override fun k(
        dialog: BaseDialog,
        index: Int,
        text: String
    ): d_2 {
        val style = d_2()
        val lastIndex = items.lastIndex
        // Only the last index gets colorFourText, so the cancel entry must stay last in items.
        // With an empty list no index matches.
        style.c = when (index) {
            // 最后一项(取消)的颜色
            lastIndex -> {
                AppContextHolder.requireContext().resources.getColor(R.color.colorFourText)
            }
            // 其余选项的颜色
            else -> {
                AppContextHolder.requireContext().resources.getColor(R.color.buttonTextColor)
            }
        }
        return style
    }

}
