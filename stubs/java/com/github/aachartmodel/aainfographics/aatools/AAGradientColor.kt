// Replacement of AAChartCore-Kotlin's gradient helper (com.github.aachartmodel.aainfographics.aatools.AAGradientColor), written from the app's calls.
package com.github.aachartmodel.aainfographics.aatools

object AAGradientColor {
    /** A top-to-bottom gradient: "stops" holds [0, startColor] and [1, endColor]. */
    fun linearGradient(startColor: String, endColor: String): Map<String, Any> =
        mapOf("stops" to listOf(listOf(0, startColor), listOf(1, endColor)))
}
