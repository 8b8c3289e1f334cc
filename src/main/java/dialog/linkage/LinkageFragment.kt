/*
 * Shows a list of SelectableItem rows in a full-size RecyclerView built in code and keeps at most
 * one row selected when the R.id.selectedRb view is tapped. Each new selection is passed to
 * onItemSelectedListener. onCreateView builds the view, and onViewCreated sets up the adapter and
 * then loads the constructor's items through updateList. Callers can use updateList later to swap
 * in a new list or refresh the current one; each call scrolls to the first selected row.
 */
package dialog.linkage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.widget.RecyclerViewAtViewPager2

import logging.AppLog

internal class LinkageFragment(val items: List<SelectableItem>) : Fragment() {
    // Used by the framework when it recreates the fragment; starts with no items.
    constructor() : this(emptyList())

    /**
     * Exposed as a plain field for Java callers. It is cleared in onDestroyView, so it must be set
     * again whenever the view is recreated.
     */
    @JvmField
    var onItemSelectedListener: ((SelectableItem) -> Unit)? = null

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Casts the fragment's view, so it only works between onCreateView and onDestroyView, while
     * the view is the RecyclerView built there.
     */
    val recyclerView get() = view as RecyclerView

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's callback so it is not kept after the view is gone.
        onItemSelectedListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerViewAtViewPager2(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        recyclerView.linear().setup {
            onClick(R.id.selectedRb) {
                // Tapping a row that is already selected does nothing.
                if (!getModel<SelectableItem>().isSelected) {
                    try {
                        // Clears every flag before setting one, so exactly one row ends up
                        // selected. For example, if row 0 is selected and row 2 is tapped, all
                        // flags go false, row 2 becomes true, the listener receives row 2, and the
                        // whole list is rebound.
                        val list = (adapter.models as List<SelectableItem>).also { list -> list.forEach { it.isSelected = false } }
                        list[modelPosition].isSelected = true
                        onItemSelectedListener?.invoke(list[modelPosition])
                        this@setup.notifyDataSetChanged()
                    } catch (e: Throwable) {
                        AppLog.e(e)
                    }
                }
            }
            addType<SelectableItem>(R.layout.linkage_item_level)
            onBind { SelectableTextBinder.INSTANCE.invoke(this) }

            onCreate { }
        }
        updateList(items)
    }

    fun updateList(list: List<SelectableItem>?) {
        // A null list keeps the current models and only rebinds them.
        list?.let { recyclerView.models = it } ?: recyclerView.adapter?.notifyDataSetChanged()
        // Scroll to the first selected item
        recyclerView.models?.indexOfFirst { it is SelectableItem && it.isSelected }?.takeIf { it != -1 }?.let {
            recyclerView.layoutManager?.scrollToPosition(it)
        }
    }
}
