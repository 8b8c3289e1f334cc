/*
 * Casts each clicked view to ImageView and passes it to listener.
 */
package app.chapter.ui

import android.view.View
import android.widget.ImageView

class ImageClickListener(val listener: (ImageView) -> Unit) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val view = v as ImageView
        listener(view)
    }
}
