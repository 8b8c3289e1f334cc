package video

import app.question.item.ItemExpandable
import com.drake.brv.BindingAdapter
import java.util.ArrayList

/**
 * Expands a collapsed chapter row into its sections, or collapses an expanded one.
 */
val ExpandToggleAction: BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    expandOrCollapse()
}
