package app.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to whole pixels.
 */
fun dp(value: Int): Int = px(TypedValue.COMPLEX_UNIT_DIP, value)

/**
 * sp to whole pixels.
 */
fun sp(value: Int): Int = px(TypedValue.COMPLEX_UNIT_SP, value)

private fun px(unit: Int, value: Int): Int =
    TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics).toInt()
