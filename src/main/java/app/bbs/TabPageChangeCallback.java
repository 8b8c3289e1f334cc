/*
 * Keeps tab views in step with a ViewPager2. On each page selection it marks the tab view at that
 * position as selected and clears every other tab in getTabViews.
 */
package app.bbs;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PostTabFragment tabFragment;

    public TabPageChangeCallback(PostTabFragment postTabFragment) {
        this.tabFragment = postTabFragment;
    }

    @Override
    public void onPageSelected(int position) {
        PostTabFragment postTabFragment = this.tabFragment;
        int defaultIndex = PostTabFragment.DEFAULT_INDEX;
        Iterator<View> iterator = postTabFragment.getTabViews().iterator();
        int index = 0;
        // Select only the tab at the current page
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after overflowing past Integer.MAX_VALUE entries, which
            // throws instead of selecting a wrong tab.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((View) next).setSelected(position == index);
            index = nextIndex;
        }
    }
}
