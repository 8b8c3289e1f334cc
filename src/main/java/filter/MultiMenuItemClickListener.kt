/*
 * Handles a tap on one item at one level of a cascading multi-level menu popup. The tapped item is
 * stored as that level's choice in popWindow.defaultData and becomes the only selected model in
 * its adapter. The next level is then refilled with the item's children and every deeper level is
 * cleared. Only a tap on an item with no children ends the selection: defaultData is copied into
 * currentData, passed to onSelect, and the popup is dismissed.
 */
package filter

import android.view.View
import com.drake.brv.BindingAdapter
import com.prinelio.teaching.model.IMultiMenuData
import com.prinelio.teaching.widget.filter.MultiMenuPopWindow
import logging.AppLog

class MultiMenuItemClickListener(val item: IMultiMenuData, val popWindow: MultiMenuPopWindow, val level: Int, val holder: BindingAdapter.BindingViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        AppLog.instance.log("点击 $item")

        // A selected leaf only closes the popup. A selected parent that already has a selected
        // child is left as it is.
        if (item.isSelected) {
            if (item.childList.isEmpty()) {
                popWindow.dismiss()
                return
            } else {
                // 已有选中的子项时不再处理
                if (item.childList.firstOrNull(IMultiMenuData::isSelected) != null) return
            }
        }
        // defaultData has one slot per level, indexed by level.
        popWindow.defaultData!![level] = item
        holder.adapter.models?.forEach { menuData ->
            if (menuData is IMultiMenuData)
                // Selection is matched by equality, so only one model per level stays selected.
                menuData.isSelected = menuData == item
        }

        // 重置下一级菜单，并清空更深层级的菜单
        with(popWindow) {
            var nextLevel = level + 1
            if (nextLevel < menuCount) {


                with(item.childList) {
                    onEach {
                        it.isSelected = false
                    }
                }
                popWindow.updateMenuItem(item.childList, nextLevel)
                defaultData!![nextLevel] = null
                nextLevel += 1
                // Example: with menuCount 4 and level 0, level 1 gets the children and range is 3
                // down to 2. When level is the last one, no level is reset.
                val range = (nextLevel until menuCount).reversed()
                for (index in range) {
                    popWindow.updateMenuItem(emptyList(), index)
                    defaultData!![index] = null
                }
            }
            holder.adapter.notifyDataSetChanged()
        }

        if (item.childList.isNotEmpty()) return

        val defaultData = popWindow.defaultData!!
        // currentData gets a new array holding the same entries.
        popWindow.currentData = defaultData.map { it }.toTypedArray()
        AppLog.instance.log("返回的数据 ${popWindow.currentData} ")
        popWindow.onSelect?.invoke(popWindow.currentData!!)
        popWindow.dismiss()
    }
}
