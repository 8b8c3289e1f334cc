@file:JvmName("ViewHelpers")

package app.util

import android.widget.ImageView
import coil.load

/**
 * Loads the image at url (or shows nothing for a null url) into view.
 */
fun loadImage(view: ImageView, url: String?) {
    view.load(url)
}
