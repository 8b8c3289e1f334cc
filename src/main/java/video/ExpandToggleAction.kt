package video

import androidx.recyclerview.widget.LinearLayoutManager
import app.question.item.ItemExpandable
import app.recycler.BrvSetup
import java.util.ArrayList

val ExpandToggleAction: BrvSetup.BrvClickEvent.(Int) -> Unit = {
    val itemExpandable = this.getItemModel() as? ItemExpandable
    if (itemExpandable != null) {
        if (itemExpandable.itemExpand) {
            this.collapse(0)
        } else {
            val itemExpandable = this.getItemModel() as? ItemExpandable
            // When f() returns -1, g() gives the position instead.
            val pos = if (this.f() == -1) this.g() else this.f()
            // 再次确认当前项尚未展开
            if (itemExpandable != null && !itemExpandable.itemExpand) {
                // 扩展区域可以是一个列表,放在属性里边来了
                val subList = itemExpandable.itemSublist
                // The flag is set before the list changes, so the next tap takes the collapse
                // branch.
                itemExpandable.itemExpand = true

                this.brv.expandPosition = pos
                if (subList.isNullOrEmpty()) {
                    brv.h(pos)
                } else {
                    // 展开子项并插入到当前项之后
                    val list = ArrayList(subList)
                    // flatten works on the copy, so itemSublist is not passed to it.
                    this.brv.flatten(list, true, 0)
                    // This is the index after the item less the header count. For example, pos 3
                    // with 1 header inserts at models index 3.
                    val addIndex = pos + 1 - brv.headerCount()
                    (brv.models as MutableList<Any?>).addAll(addIndex, list)
                    //如果需要加动画
                    if (brv.expandAnimationEnabled) {
                        brv.h(pos)
                        brv.a.e(pos + 1, list.size)
                    } else brv.a.b()
                    // 滚动到当前位置
                    brv.recyclerView?.run {
                        l0(pos)
                        (layoutManager as? LinearLayoutManager)?.v1(pos, 0)
                    }
                }
            }
        }
    }
}
