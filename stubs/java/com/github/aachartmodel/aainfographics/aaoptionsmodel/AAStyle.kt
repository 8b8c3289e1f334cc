// Replacement of AAChartCore-Kotlin's text style (com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle), written from the app's calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType

class AAStyle {
    var color: String? = null
    var fontSize: Number? = null
    var fontWeight: AAChartFontWeightType? = null

    companion object {
        fun style(color: String?, fontSize: Number?, fontWeight: AAChartFontWeightType?) = AAStyle().also {
            it.color = color
            it.fontSize = fontSize
            it.fontWeight = fontWeight
        }
    }
}
