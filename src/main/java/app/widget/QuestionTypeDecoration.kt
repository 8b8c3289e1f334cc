package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import app.util.dp
import app.util.sp

/**
 * Draws label on a rounded background in place of the matched text, e.g. the question type in
 * front of a question title.
 */
class QuestionTypeDecoration(context: Context, bgColorRes: Int, textColorRes: Int, private val label: String) :
    ReplacementSpan() {
    private val bgColor = ContextCompat.getColor(context, bgColorRes)
    private val textColor = ContextCompat.getColor(context, textColorRes)
    private val padding = dp(4).toFloat()

    private fun labelPaint(paint: Paint) = TextPaint(paint).apply { textSize = sp(12).toFloat() }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (labelPaint(paint).measureText(label) + padding * 3).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val labelPaint = labelPaint(paint)
        val lineMetrics = paint.fontMetrics
        val metrics = labelPaint.fontMetrics
        // The label box is centred on the text of the line it sits in.
        val centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2
        val halfHeight = (metrics.descent - metrics.ascent) / 2 + padding / 2
        val rect = RectF(x, centerY - halfHeight, x + labelPaint.measureText(label) + padding * 2, centerY + halfHeight)
        labelPaint.color = bgColor
        canvas.drawRoundRect(rect, padding, padding, labelPaint)
        labelPaint.color = textColor
        canvas.drawText(label, x + padding, centerY - (metrics.ascent + metrics.descent) / 2, labelPaint)
    }
}
