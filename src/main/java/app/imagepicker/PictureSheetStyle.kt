/*
 * Sets the text color of each bottom-menu item: the last entry of the given list gets one color
 * and every other entry gets another. The index DialogX passes is compared with the list's
 * lastIndex, so the list must match the menu's items in order.
 */
package app.imagepicker

import app.click.AppContextHolder
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo
import com.prinelio.teaching.R

/**
 * @Description: 图片选择对话框sheet风格
 */
class PictureSheetStyle(private val items: List<String>) : MenuItemTextInfoInterceptor<BottomMenu>() {

    override fun menuItemTextInfo(
        dialog: BottomMenu,
        index: Int,
        text: String
    ): TextInfo {
        val style = TextInfo()
        // With an empty list lastIndex is -1, so no index matches and every item gets the button
        // color.
        val lastIndex = items.lastIndex
        style.fontColor = when (index) {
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
