package app.bbs;

import android.view.View;
import android.widget.TextView;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity;

import java.util.List;

import app.binding.ViewTriple;

/**
 * Makes one tab the only selected text view and reloads the post list for it.
 */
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
        b6.j_2.f(views, "$views");
        b6.j_2.f(activity, "this$0");
        // Tapping the tab that is already selected does nothing, so it triggers no reload.
        if (!view.isSelected()) {
            for (TextView textView : (Iterable<TextView>) views) {
                textView.setSelected(false);
                l8.b0_2.q(textView);
            }
            view.setSelected(true);
            l8.b0_2.s((TextView) view);
            // Set before the refresh below is started.
            activity.selectedTab = index;
            PostListFragment postListFragment = activity.postListFragment;
            // If the fragment, its binding or its refresh layout does not exist yet, only the tab
            // state changes and nothing reloads.
            if (postListFragment != null) {
                ViewTriple binding = postListFragment.binding;
                if (binding != null) {
                    PageRefreshLayout refreshLayout = (PageRefreshLayout) binding.refreshLayout;
                    if (refreshLayout != null) {
                        PageRefreshLayout.W(refreshLayout, null, false, false, 7, null);
                    }
                }
            }
        }
    }
}
