// Replacement of BRV's PageRefreshLayout (com.drake.brv, 1.3.x API), written from the app's calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * A SmartRefreshLayout whose content sits in a [StateLayout]: pull down runs [onRefresh], pull up (or
 * binding the last items of the list) runs [onLoadMore]; the show* functions end the refresh or load
 * and switch the state.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    /** Id of the RecyclerView whose binding of one of its last 3 items loads the next page; else the first one inside. */
    var recyclerViewId = View.NO_ID
    private val stateLayout = StateLayout(context)
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private val preload: (BindingAdapter.BindingViewHolder) -> Unit = {
        if (mEnableLoadMore && !mFooterNoMoreData && state == RefreshState.None &&
            it.adapter.itemCount - 3 <= it.layoutPosition
        ) post { if (state == RefreshState.None) setStateDirectLoading(true) }
    }

    init {
        setOnRefreshListener { onRefresh?.invoke(this) }
        stateLayout.onRefresh { onRefresh?.invoke(this@PageRefreshLayout) }
    }

    override fun onFinishInflate() {
        children.firstOrNull { it !is RefreshComponent }?.let {
            val index = indexOfChild(it)
            val params = it.layoutParams
            removeView(it)
            stateLayout.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(stateLayout, index, params)
        }
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val rv = findViewById<View>(recyclerViewId) as? RecyclerView ?: firstRecyclerView(this) ?: return
        rv.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            (rv.adapter as? BindingAdapter)?.onBindViewHolders?.let { if (preload !in it) it.add(preload) }
        }
    }

    private fun firstRecyclerView(group: ViewGroup): RecyclerView? = group.children.firstNotNullOfOrNull {
        it as? RecyclerView ?: (it as? ViewGroup)?.let(::firstRecyclerView)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        setOnLoadMoreListener { onLoadMore?.invoke(this) }
        return this
    }

    /** Shows the loading state; with [refresh] it also runs [onRefresh]. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout.showLoading(tag, false)
        if (refresh) onRefresh?.invoke(this)
    }

    /** Ends the refresh or load; [hasMore] false turns load-more into "no more data". */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout.showContent(tag)
        finish(true, hasMore)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout.showEmpty(tag)
        finish(true, false)
    }

    /** A failed load keeps content already shown, unless [force]. */
    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || !stateLayout.loaded) stateLayout.showError(tag)
        finish(false)
    }

    private fun finish(success: Boolean, hasMore: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> if (hasMore || !success) finishRefresh(success) else finishRefreshWithNoMoreData()
            RefreshState.Loading -> if (hasMore || !success) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            else -> if (success) setNoMoreData(!hasMore)
        }
    }
}
