// Replacement of angcyo's DslTabLayout (com.angcyo.tablayout), written from the app's calls.
package com.angcyo.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.max

/** Links the tab layout to a pager. */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** Called on every selection: previous index (-1 if none), selected indexes, reselect, fromUser. */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}

/**
 * In this stub nothing calls interceptSelect, so returning true never stops a selection, unlike
 * DslTabLayout, whose selector consults this check before it selects a tab.
 */
open class DslSelectorConfig {
    /** True keeps the tapped tab from being selected. */
    open fun interceptSelect(itemView: View, index: Int, select: Boolean, fromUser: Boolean) = false
}

class DslSelector(private val tabLayout: DslTabLayout) {
    val config = DslSelectorConfig()
    val adapterList: List<View> get() = List(tabLayout.childCount) { tabLayout.getChildAt(it) }

    /** Marks the selected tab and colours tab texts and indicator. */
    fun updateStyle() = tabLayout.applyStyle()

    /**
     * In this stub notify and forceNotify are ignored, and select false does nothing, so a tab is
     * never deselected through here; the library's selector also takes notify into account when it
     * decides whether to fire the selection callbacks.
     */
    fun select(index: Int, select: Boolean, notify: Boolean, fromUser: Boolean, forceNotify: Boolean) {
        if (select) tabLayout.setCurrentItem(index, fromUser)
    }
}

/** A row of child views as tabs; a tap selects one, the row scrolls when wider than the view. */
open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    var tabLayoutConfig: DslTabLayoutConfig? = null
    val dslSelector = DslSelector(this)
    var currentItemIndex = -1
        private set
    private var viewPagerDelegate: ViewPagerDelegate? = null
    private val textColors = HashMap<View, ColorStateList>()
    /**
     * In this stub the select colour comes only from the theme's colorPrimary, or a fixed blue
     * when the theme lacks it; the library's own XML attributes for tab colours, indicator and
     * item width are passed to ViewGroup and otherwise ignored.
     */
    private val selectColor = TypedValue().let {
        if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true)) it.data else 0xFF2F6BFF.toInt()
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = selectColor }
    private val density = resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentWidth = 0
    private var downX = 0f
    private var lastX = 0f

    init {
        setWillNotDraw(false)
    }

    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
        setCurrentItem(viewPagerDelegate.onGetCurrentItem(), fromUser = false)
    }

    /** Selects the tab at [index]; a selection by the user is handed on to the pager. */
    @JvmOverloads
    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (reselect && !fromUser) return
        currentItemIndex = index
        applyStyle()
        scrollToChild(getChildAt(index))
        tabLayoutConfig?.onSelectIndexChange?.invoke(from, listOf(index), reselect, fromUser)
        if (fromUser) viewPagerDelegate?.onSetCurrentItem(from, index, reselect, true)
    }

    internal fun applyStyle() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == currentItemIndex
            if (child is TextView) {
                val own = textColors.getOrPut(child) { child.textColors }
                if (child.isSelected) child.setTextColor(selectColor) else child.setTextColor(own)
            }
        }
        invalidate()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0) else applyStyle()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        textColors.remove(child)
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
        applyStyle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = paddingLeft + paddingRight
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as LayoutParams
            width += child.measuredWidth + lp.marginStart + lp.marginEnd
            height = max(height, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        contentWidth = width
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as LayoutParams
            x += lp.marginStart
            val top = paddingTop + lp.topMargin + (height - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin - child.measuredHeight) / 2
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.marginEnd
        }
        scrollTo(scrollX.coerceIn(0, maxScroll()), 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val child = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else return
        val h = 3 * density
        val w = (child.width - child.paddingLeft - child.paddingRight).coerceAtLeast(0)
        val left = child.left + child.paddingLeft.toFloat()
        canvas.drawRoundRect(left, height - h, left + w, height.toFloat(), h / 2, h / 2, indicatorPaint)
    }

    private fun maxScroll() = max(0, contentWidth - width)

    private fun scrollToChild(child: View) {
        if (width == 0) return
        val target = child.left - (width - child.width) / 2
        scrollTo(target.coerceIn(0, maxScroll()), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> if (maxScroll() > 0 && abs(ev.x - downX) > touchSlop) {
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - event.x).toInt()).coerceIn(0, maxScroll()), 0)
                lastX = event.x
            }
        }
        return maxScroll() > 0
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams
    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams) =
        if (p is MarginLayoutParams) LayoutParams(p) else LayoutParams(p)

    class LayoutParams : MarginLayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
