@file:JvmName("TextStyles")

package app.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * Bold text: the style of a title or of the selected tab.
 */
fun setBold(textView: TextView) {
    textView.typeface = Typeface.DEFAULT_BOLD
}

/**
 * Regular text: the style of an unselected tab.
 */
fun setNormal(textView: TextView) {
    textView.typeface = Typeface.DEFAULT
}
