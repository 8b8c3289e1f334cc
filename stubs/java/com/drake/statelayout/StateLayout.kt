// Replacement of StateLayout (com.drake.statelayout, 1.3.x API), written from the app's calls.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/** Shows either its content (its own children) or the loading, empty or error layout of [StateConfig]. */
open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var status = Status.CONTENT
        private set

    /** Whether the content has been shown once. */
    var loaded = false
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private val stateViews = HashMap<Status, View>()

    /** [block] loads the content; it runs on showLoading and on a retry click. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR)

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        loaded = true
        show(Status.CONTENT)
    }

    private fun show(status: Status) {
        this.status = status
        val shown = if (status == Status.CONTENT) null else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (status == Status.CONTENT) child !in stateViews.values else child == shown
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun stateView(status: Status): View? = stateViews[status] ?: run {
        val layout = when (status) {
            Status.EMPTY -> StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            else -> StateConfig.loadingLayout
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status != Status.LOADING) StateConfig.retryIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { showLoading() }
        }
        stateViews[status] = view
        addView(view)
        view
    }
}
