/*
 * On every layout change of the stored view, it checks that view's RecyclerView adapter and, when
 * the adapter is a q2.e_2, adds the page layout's d1 to its e. The callback's own view and bounds
 * arguments are not read.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final PageRefreshLayout pageLayout;

    public LayoutChangeListener(View view, PageRefreshLayout pageLayout) {
        this.view = view;
        this.pageLayout = pageLayout;
    }

    @Override
    public final void onLayoutChange(View v10, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17) {
        View view = this.view;
        PageRefreshLayout pageRefreshLayout = pageLayout;
        int i18 = PageRefreshLayout.q1;
        Intrinsics.checkNotNullParameter(pageRefreshLayout, "this$0");
        // The cast throws if the stored view is not a RecyclerView; a null adapter fails the
        // instanceof below, so nothing is added.
        RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
        if (adapter instanceof q2.e_2) {
            ((q2.e_2) adapter).e.add(pageRefreshLayout.d1);
        }
    }
}
