package app.mine

import android.view.ViewGroup
import androidx.fragment.app.x0_2
import w6.d_2

/**
 * 背景图偏移监听器
 * 
 * 监听头部移动偏移，调整背景图位置
 */
class AvatarBgOffsetListener(
    private val fragment: MineFragment,
    private val baseTopMargin: Int
) : x0_2() {
    override fun c(header: d_2, isCollapsed: Boolean, fraction: Float, verticalOffset: Int, height: Int, range: Int) {
        fragment.bind.ivBg.let { iv ->
            val lp = iv.layoutParams as ViewGroup.MarginLayoutParams
            // Background follows the header: offset 0 keeps baseTopMargin, offset -40 raises it by
            // 40.
            lp.topMargin = baseTopMargin + verticalOffset
            // Reassigning the params applies the new margin.
            iv.layoutParams = lp
        }
    }
}
