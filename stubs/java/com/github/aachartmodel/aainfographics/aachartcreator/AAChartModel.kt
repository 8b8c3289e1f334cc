// Replacement of AAChartCore-Kotlin's chart model (com.github.aachartmodel.aainfographics.aachartcreator), written from the app's calls.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle

/**
 * Only Column is defined here, while AAChartCore's AAChartType also has Line, Bar, Pie and many
 * more chart types.
 */
enum class AAChartType { Column }

/**
 * AAChartCore's AAChartFontWeightType also has Thin and Bold.
 */
enum class AAChartFontWeightType { Regular }

/** Chart settings, set fluently. Colours are "#rrggbb" strings, colour ints or AAGradientColor maps. */
class AAChartModel {
    var chartType: AAChartType? = null
    var colorsTheme: Array<Any>? = null
    var backgroundColor: Any? = null
    var yAxisTitle: String? = null
    var xAxisGridLineWidth: Number? = null
    var xAxisLabelsEnabled: Boolean? = null
    var categories: Array<String>? = null
    var dataLabelsEnabled: Boolean? = null
    var dataLabelsStyle: AAStyle? = null
    var series: Array<Any>? = null

    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun colorsTheme(prop: Array<Any>) = apply { colorsTheme = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun xAxisGridLineWidth(prop: Number) = apply { xAxisGridLineWidth = prop }
    fun xAxisLabelsEnabled(prop: Boolean) = apply { xAxisLabelsEnabled = prop }
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }
    fun dataLabelsStyle(prop: AAStyle) = apply { dataLabelsStyle = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
}

/** One data series: a value per category. */
class AASeriesElement {
    var showInLegend: Boolean? = null
    var name: String? = null
    var borderRadiusTopRight: Any? = null
    var borderRadiusTopLeft: Any? = null
    var data: Array<Any>? = null

    fun showInLegend(prop: Boolean) = apply { showInLegend = prop }
    fun name(prop: String) = apply { name = prop }
    fun borderRadiusTopRight(prop: Any) = apply { borderRadiusTopRight = prop }
    fun borderRadiusTopLeft(prop: Any) = apply { borderRadiusTopLeft = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
}
