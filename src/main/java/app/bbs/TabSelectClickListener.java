/*
 * Click listener for one sort tab of BBSSquareActivity. It holds the list of all tab views and its
 * own index. A click on the tab that is already selected does nothing. Otherwise it clears and
 * unbolds every tab, then selects and bolds the clicked one. It stores the index as the activity's
 * sortIndex and shows the loading state of the post list's refresh layout.
 */
package app.bbs;

import android.view.View;
import android.widget.TextView;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity;

import java.util.List;

import app.binding.ViewTriple;
import app.util.TextStyles;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectClickListener implements View.OnClickListener {
    public final BBSSquareActivity $activity;
    public final int $index;
    public final List $views;

    public TabSelectClickListener(List views, BBSSquareActivity activity, int index) {
        this.$views = views;
        this.$activity = activity;
        this.$index = index;
    }

    @Override
    public final void onClick(View view) {
        Iterable views = this.$views;
        BBSSquareActivity activity = this.$activity;
        int index = this.$index;
        Intrinsics.checkNotNullParameter(views, "$views");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Skipping an already selected tab means tapping the current sort again does not reload
        // the list.
        if (!view.isSelected()) {
            // The list is cast to TextView items, so every view in it must be a TextView.
            for (TextView textView : (Iterable<TextView>) views) {
                textView.setSelected(false);
                TextStyles.setNormal(textView);
            }
            view.setSelected(true);
            TextStyles.setBold((TextView) view);
            // sortIndex is stored before the reload, so the reload can see the new sort.
            activity.sortIndex = index;
            PostListFragment postListFragment = activity.postListFragment;
            if (postListFragment != null) {
                ViewTriple binding = postListFragment.binding;
                if (binding != null) {
                    PageRefreshLayout refreshLayout = (PageRefreshLayout) binding.thirdView;
                    if (refreshLayout != null) {
                        // Each link on the way here may be null. If the fragment or its binding
                        // does not exist yet, only sortIndex is stored.
                        refreshLayout.showLoading();
                    }
                }
            }
        }
    }
}
