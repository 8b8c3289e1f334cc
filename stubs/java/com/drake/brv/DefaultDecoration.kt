// Replacement of BRV's DefaultDecoration (com.drake.brv, 1.3.x API), written from the app's calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

/** Spaces the items apart; with a drawable the spaces between rows are drawn with it. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    internal var drawable: Drawable? = null
    private var size = -1

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    private fun size() = if (size >= 0) size else drawable?.intrinsicHeight?.coerceAtLeast(1) ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> if (!last) outRect.bottom = size()
            DividerOrientation.VERTICAL -> if (!last) outRect.right = size()
            DividerOrientation.GRID -> {
                val layoutManager = parent.layoutManager as? GridLayoutManager
                val spans = layoutManager?.spanCount ?: 1
                val column = layoutManager?.spanSizeLookup?.getSpanIndex(position, spans) ?: 0
                outRect.left = column * size() / spans
                outRect.right = size() - (column + 1) * size() / spans
                if (position >= spans) outRect.top = size()
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = drawable ?: return
        // Only HORIZONTAL dividers are drawn in this stub, while BRV's DefaultDecoration also
        // draws the VERTICAL and GRID dividers whose spaces getItemOffsets leaves here.
        if (orientation != DividerOrientation.HORIZONTAL) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == count - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.roundToInt()
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + size())
            drawable.draw(canvas)
        }
    }
}
