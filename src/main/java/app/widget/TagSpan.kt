/*
 * Draws a short label in place of the spanned text. getSize reserves the label width plus three
 * paddings, while draw paints a box only two paddings wider than the label, which leaves one
 * padding as a gap after the box. Colours and the 12sp text size are fixed at construction; the
 * span's own paint only supplies the line's metrics.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import app.util.dp
import app.util.sp

/**
 * Draws label in a rounded box of bgColorRes in place of the spanned text, e.g. a question's type
 * before its title.
 */
class TagSpan(context: Context, bgColorRes: Int, textColorRes: Int, private val label: String) : ReplacementSpan() {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, bgColorRes) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, textColorRes)
        textSize = sp(12).toFloat()
    }
    private val padding = dp(4).toFloat()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (textPaint.measureText(label) + padding * 3).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fm = textPaint.fontMetrics
        // The box height is the label's text height plus one padding, half above the text and half
        // below it.
        val height = fm.descent - fm.ascent + padding
        // Centred on the surrounding text line.
        val boxTop = y + paint.fontMetrics.ascent + (paint.fontMetrics.descent - paint.fontMetrics.ascent - height) / 2
        canvas.drawRoundRect(RectF(x, boxTop, x + textPaint.measureText(label) + padding * 2, boxTop + height), padding, padding, bgPaint)
        // The baseline is the box top plus half a padding minus the negative ascent, which puts
        // the top of the text half a padding inside the box.
        canvas.drawText(label, x + padding, boxTop + padding / 2 - fm.ascent, textPaint)
    }
}
