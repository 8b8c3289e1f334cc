@file:JvmName("TextViewExt")

package app.ext

import android.widget.TextView

/** Dialog titles are drawn bold. */
fun TextView.applyTitleStyle() {
    paint.isFakeBoldText = true
}
