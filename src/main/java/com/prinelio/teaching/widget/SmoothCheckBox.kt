package com.prinelio.teaching.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.ClickDispatcher
import app.widget.AnimationUpdateListener
import app.widget.CheckBoxCheckListener
import app.widget.CheckBoxUncheckListener
import com.prinelio.teaching.R
import kotlin.math.hypot
import kotlin.math.min

/**
 * Round check box: checking fills it with checkedColor and then draws a tick; a click toggles it
 * with animation.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val checkedColor: Int
    val uncheckedColor: Int
    val baseColor: Int
    private val tickColor: Int
    private val duration: Int
    private val strokeWidth: Float
    private val tickWidth: Float

    /** 0 unchecked, 1 checked: how far the fill has closed in. */
    var scaleValue = 0f
    /** Scale of the whole box, bounced while it changes state. */
    var checkScaleValue = 1f
    /** Color of the ring and the fill. */
    var currentColor: Int
    var tickDrawing = false
    var drewDistance = 0f

    private var isCheckedState = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var checked: Boolean
        get() = isCheckedState
        set(value) = setChecked(value, false)

    init {
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox)
        checkedColor = a.getColor(R.styleable.SmoothCheckBox_color_checked, ContextCompat.getColor(context, R.color.main_color))
        tickColor = a.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE)
        uncheckedColor = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE)
        baseColor = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.parseColor("#DFDFDF"))
        duration = a.getInt(R.styleable.SmoothCheckBox_duration, 300)
        strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, dp)
        tickWidth = a.getDimension(R.styleable.SmoothCheckBox_tick_width, 2 * dp)
        a.recycle()
        currentColor = baseColor
        setOnClickListener(ClickDispatcher(this, 22))
    }

    fun toggle() {
        isCheckedState = !isCheckedState
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        isCheckedState = checked
        tickDrawing = false
        drewDistance = 0f
        if (animate) {
            if (checked) startCheckedAnimation() else startUncheckedAnimation()
        } else {
            scaleValue = if (checked) 1f else 0f
            checkScaleValue = 1f
            currentColor = if (checked) checkedColor else baseColor
            tickDrawing = checked
            drewDistance = if (checked) Float.MAX_VALUE else 0f
            invalidate()
        }
    }

    fun startCheckedAnimation() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@SmoothCheckBox.duration * 2L / 3
            addUpdateListener(AnimationUpdateListener(this@SmoothCheckBox, 0))
        }.start()
        startBounce()
        postDelayed({
            tickDrawing = true
            postInvalidate()
        }, duration.toLong())
    }

    fun startUncheckedAnimation() {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = this@SmoothCheckBox.duration.toLong()
            addUpdateListener(CheckBoxUncheckListener(this@SmoothCheckBox))
        }.start()
        startBounce()
    }

    private fun startBounce() {
        ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            duration = this@SmoothCheckBox.duration.toLong()
            addUpdateListener(CheckBoxCheckListener(this@SmoothCheckBox))
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy)
        paint.style = Paint.Style.FILL
        paint.color = currentColor
        canvas.drawCircle(cx, cy, radius * checkScaleValue, paint)
        paint.color = uncheckedColor
        canvas.drawCircle(cx, cy, (radius - strokeWidth) * (1 - scaleValue), paint)
        if (isCheckedState && tickDrawing) drawTick(canvas, radius)
    }

    /** Draws the tick stroke by stroke, a little further on each frame. */
    private fun drawTick(canvas: Canvas, size: Float) {
        val x0 = width * 0.28f; val y0 = height * 0.5f
        val x1 = width * 0.44f; val y1 = height * 0.66f
        val x2 = width * 0.73f; val y2 = height * 0.37f
        val first = hypot(x1 - x0, y1 - y0)
        val second = hypot(x2 - x1, y2 - y1)
        drewDistance = min(drewDistance, first + second)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = tickWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = tickColor
        val d1 = min(drewDistance, first) / first
        canvas.drawLine(x0, y0, x0 + (x1 - x0) * d1, y0 + (y1 - y0) * d1, paint)
        if (drewDistance > first) {
            val d2 = (drewDistance - first) / second
            canvas.drawLine(x1, y1, x1 + (x2 - x1) * d2, y1 + (y2 - y1) * d2, paint)
        }
        if (drewDistance < first + second) {
            drewDistance += size / 10
            postInvalidateDelayed(10)
        }
    }

    companion object {
        /** The color fraction of the way from start to end, channel by channel. */
        fun evaluate(start: Int, end: Int, fraction: Float): Int {
            fun mix(shift: Int) = ((start shr shift and 0xff) + ((end shr shift and 0xff) - (start shr shift and 0xff)) * fraction).toInt()
            return (mix(24) shl 24) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0)
        }
    }
}
