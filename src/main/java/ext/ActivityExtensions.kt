@file:JvmName("ActivityExtensions")

package ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.prinelio.teaching.R

/**
 * Sets the title of the included top bar (view_top_bar); its back icon finishes the activity.
 */
fun Activity.setToolbarTitle(title: CharSequence?) {
    findViewById<TextView>(R.id.tvTitle)?.text = title
    findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }
}

fun Activity.setTitleRes(@StringRes resId: Int) = setToolbarTitle(getString(resId))
