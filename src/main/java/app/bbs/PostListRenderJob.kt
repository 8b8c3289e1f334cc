package app.bbs

import androidx.fragment.app.F
import androidx.fragment.app.x0
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout

/**
 * Only LoadSuccess and IndexError touch the views. A null binding skips each call, but a view of
 * another type throws ClassCastException.
 */
fun PostListFragment.PostListRenderJob(viewState: BbsState) {
    when (viewState) {
        is BbsState.LoadSuccess -> {
            // A refresh replaces the list, otherwise the new page is appended
            if (viewState.isRefresh) {
                (binding?.secondGroup as RecyclerView?)?.x0(viewState.list)
                (binding?.thirdView as PageRefreshLayout?)?.L(false)
            } else {
                (binding?.secondGroup as RecyclerView?)?.F(viewState.list)
            }
            (binding?.thirdView as PageRefreshLayout?)?.T()
        }
        is BbsState.IndexError -> {
            (binding?.thirdView as PageRefreshLayout?)?.V()
        }
        else -> {}
    }
}
