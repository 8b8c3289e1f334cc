/*
 * Keeps the fragment's ivBg image moving with the refresh header: each header move sets its top
 * margin to baseTopMargin plus the header's vertical offset.
 */
package app.mine

import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

/**
 * 背景图偏移监听器
 * 
 * 监听头部移动偏移，调整背景图位置
 */
class AvatarBgOffsetListener(
    private val fragment: MineFragment,
    private val baseTopMargin: Int
) : SimpleMultiListener() {
    override fun onHeaderMoving(header: RefreshHeader, isCollapsed: Boolean, fraction: Float, verticalOffset: Int, height: Int, range: Int) {
        fragment.binding.ivBg.let { iv ->
            val lp = iv.layoutParams as ViewGroup.MarginLayoutParams
            // For example, base 40 and offset 120 give 160, and offset 0 restores the base.
            lp.topMargin = baseTopMargin + verticalOffset
            iv.layoutParams = lp
        }
    }
}
