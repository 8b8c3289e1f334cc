/*
 * Renders paged post-list states into the fragment's views. A successful load fills the
 * RecyclerView and updates the PageRefreshLayout. An index error shows the layout's error view,
 * and every other state is ignored.
 */
package app.bbs

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models

fun PostListFragment.PostListRenderJob(viewState: BbsState) {
    // Views are read through nullable binding casts, so without a binding each update does
    // nothing. showContent gets the negated no-more flag, so paging stays open only while further
    // pages remain.
    when (viewState) {
        is BbsState.LoadSuccess -> {
            // A refresh replaces the list, otherwise the new page is appended
            if (viewState.isRefresh) {
                (binding?.secondGroup as RecyclerView?)?.models = viewState.list
                (binding?.thirdView as PageRefreshLayout?)?.setNoMoreData(false)
            } else {
                (binding?.secondGroup as RecyclerView?)?.addModels(viewState.list)
            }
            (binding?.thirdView as PageRefreshLayout?)?.showContent(!viewState.isNoMore)
        }
        is BbsState.IndexError -> {
            (binding?.thirdView as PageRefreshLayout?)?.showError()
        }
        else -> {}
    }
}
