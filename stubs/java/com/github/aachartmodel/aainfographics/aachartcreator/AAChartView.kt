// Plain stand-in for AAChartCore-Kotlin's WebView chart renderer (AAChartView): keeps the model and draws its series as plain bars.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** Draws each series as bars per category, with value labels on top and category names below. */
class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var model: AAChartModel? = null
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * Only the bars, colours, background, categories and data labels of the model are drawn.
     * AAChartCore renders the rest through Highcharts, but here chartType, yAxisTitle,
     * xAxisGridLineWidth, fontWeight, the legend, series names and border radii have no effect.
     */
    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        model = chartModel
        invalidate()
    }

    private fun parse(color: Any?): Int = when (color) {
        is Int -> color
        is String -> runCatching { Color.parseColor(color) }.getOrDefault(Color.GRAY)
        else -> Color.GRAY
    }

    override fun onDraw(canvas: Canvas) {
        val m = model ?: return
        canvas.drawColor(parse(m.backgroundColor ?: Color.TRANSPARENT))
        val series = m.series.orEmpty().filterIsInstance<AASeriesElement>()
        val values = series.map { s -> s.data.orEmpty().map { (it as? Number)?.toFloat() ?: 0f } }
        val count = maxOf(m.categories?.size ?: 0, values.maxOfOrNull { it.size } ?: 0)
        if (count == 0 || series.isEmpty()) return
        val labelSize = 12 * density
        val bottom = height - paddingBottom - if (m.xAxisLabelsEnabled != false) labelSize * 2 else 0f
        val top = paddingTop + labelSize * 2
        val max = values.flatten().maxOrNull()?.takeIf { it > 0 } ?: 1f
        val slot = (width - paddingLeft - paddingRight).toFloat() / count
        val barWidth = slot * 0.5f / series.size
        textPaint.textSize = labelSize
        for (i in 0 until count) {
            val slotLeft = paddingLeft + slot * i
            values.forEachIndexed { s, data ->
                val v = data.getOrElse(i) { 0f }
                val left = slotLeft + slot * 0.25f + barWidth * s
                val barTop = bottom - (bottom - top) * v / max
                val theme = m.colorsTheme?.let { it[s % it.size] }
                val stops = (theme as? Map<*, *>)?.get("stops") as? List<*>
                if (stops != null) {
                    // Only the first and last stops are used, so any middle colours of an
                    // AAChartCore gradient are dropped.
                    val colors = stops.map { parse((it as List<*>)[1]) }
                    barPaint.shader = LinearGradient(0f, barTop, 0f, bottom, colors.first(), colors.last(), Shader.TileMode.CLAMP)
                } else {
                    barPaint.shader = null
                    barPaint.color = parse(theme)
                }
                canvas.drawRect(left, barTop, left + barWidth, bottom, barPaint)
                if (m.dataLabelsEnabled == true) {
                    val style = m.dataLabelsStyle
                    textPaint.color = parse(style?.color ?: "#333333")
                    textPaint.textSize = (style?.fontSize?.toFloat() ?: 11f) * density
                    val label = if (v % 1f == 0f) v.toInt().toString() else v.toString()
                    canvas.drawText(label, left + barWidth / 2, barTop - 4 * density, textPaint)
                }
            }
            val name = m.categories?.getOrNull(i)
            if (m.xAxisLabelsEnabled != false && name != null) {
                textPaint.color = Color.parseColor("#666666")
                textPaint.textSize = labelSize
                canvas.drawText(name, slotLeft + slot / 2, bottom + labelSize * 1.4f, textPaint)
            }
        }
    }
}
