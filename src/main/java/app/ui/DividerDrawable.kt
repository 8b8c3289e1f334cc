/*
 * Draws a tab divider by handing the drawing to originDrawable within this drawable's bounds, and
 * uses dividerFlags to decide which tab positions get a divider. When tabLayout.d() and
 * tabLayout.e() are both true, the meanings of the first and last bits swap. tabLayout is this
 * drawable's callback when that callback is a DslTabLayout, and null otherwise.
 */
package app.ui

import android.graphics.Canvas
import androidx.fragment.app.x0_2
import com.angcyo.tablayout.DslTabLayout

open class DividerDrawable : BaseDrawable() {

    var marginStart = 0
    var marginTop = 0
    var marginEnd = 0
    var marginBottom = 0

    var dividerWidth = x0_2.b0() * 2
    var dividerHeight = x0_2.b0() * 2

    // Bits: 1 = before the first item, 2 = between items, 4 = after the last item;
    // 1 and 4 swap when tabLayout.d() && tabLayout.e()
    var dividerFlags = 2

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The wrapped drawable takes this drawable's current bounds before every draw.
        originDrawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    //获取tabLayout
    val tabLayout: DslTabLayout?
        get() = callback as? DslTabLayout

    open fun isLastDivider(position: Int, count: Int): Boolean {
        val tabLayout = tabLayout
        if (tabLayout != null && tabLayout.d() && tabLayout.e()) {
            // Only the last position can return true; with count 3 and flags 4 in the unswapped
            // case, position 2 gives true and positions 0 and 1 give false.
            if (position == count - 1) {
                return (dividerFlags and 1) != 0
            }
        } else {
            if (position == count - 1) {
                return (dividerFlags and 4) != 0
            }
        }
        return false
    }

    open fun isFirstDivider(position: Int): Boolean {
        val tabLayout = tabLayout
        return if (tabLayout != null && tabLayout.d() && tabLayout.e()) {
            // Every position after 0 uses the between-items bit; with the default flags 2,
            // position 0 gives false and positions 1 and up give true.
            if (position == 0) {
                (dividerFlags and 4) != 0
            } else (dividerFlags and 2) != 0
        } else {
            if (position == 0) {
                (dividerFlags and 1) != 0
            } else (dividerFlags and 2) != 0
        }
    }

}
