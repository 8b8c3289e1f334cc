package app.util

import android.widget.TextView
import dialog.linkage.SelectableItem

/**
 * Tag chip styles: a selected tag is drawn bold, as the tag pages draw it.
 */
object CoroutineUtils {
    fun setSelectedStyle(textView: TextView) {
        textView.paint.isFakeBoldText = true
        textView.invalidate()
    }

    fun clearSelectedStyle(textView: TextView) {
        textView.paint.isFakeBoldText = false
        textView.invalidate()
    }
}

/**
 * A fixed copy of the groups a tag page shows.
 */
fun getPagerGroups(groups: List<SelectableItem>): List<SelectableItem> = groups.toList()
