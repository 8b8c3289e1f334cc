package video

import com.drake.brv.BindingAdapter

/**
 * Expands a collapsed chapter row into its sections, or collapses an expanded one.
 */
val ExpandToggleAction: BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    expandOrCollapse()
}
