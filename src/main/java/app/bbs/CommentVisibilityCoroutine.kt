/*
 * After a 200 ms suspending delay, shows llToComment when hidden is false, otherwise removes it.
 */
package app.bbs

import android.view.View
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import kotlinx.coroutines.delay

suspend fun commentVisibility(detail: PostDetailActivity, hidden: Boolean) {
    delay(200)
    detail.binding.llToComment.visibility = if (!hidden) View.VISIBLE else View.GONE
}
