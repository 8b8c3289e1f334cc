package app.util

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts every pair into the intent's extras.
 */
fun putPairExtras(intent: Intent, vararg pairs: Pair<String, Any?>) {
    intent.putExtras(bundleOf(*pairs))
}
