package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

/**
 * Views of layout frg_review_homework: the paged list and the total line above it.
 */
public final class PageListBinding {
    public final CoordinatorLayout root;
    public final PageRefreshLayout page;
    public final RecyclerView rv;
    public final TextView tvTotal;

    public PageListBinding(CoordinatorLayout root, PageRefreshLayout page, RecyclerView rv, TextView tvTotal) {
        this.root = root;
        this.page = page;
        this.rv = rv;
        this.tvTotal = tvTotal;
    }
}
