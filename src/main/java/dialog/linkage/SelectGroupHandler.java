/*
 * Callback run when a group is picked on the first page of TabSelectorDialog. It clears the
 * selected flag on the previous group and child, then records the new group with no child. It
 * makes sure a second "节" tab and page exist and moves the pager forward one page. It then fills
 * the child list with the picked group's models.
 */
package dialog.linkage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Handles selection of a group tab in the [TabSelectorDialog].
 * This handler updates selection state, manages tabs, and updates child adapter
 */
public final class SelectGroupHandler extends Lambda implements Function1 {
    public final /* synthetic */ TabSelectorDialog dialog;
    public final /* synthetic */ int fragmentIndex;

    @Override
    public Object invoke(Object p1) {
        SelectableItem selectGroup = (SelectableItem) p1;
        Intrinsics.checkNotNullParameter(selectGroup, "selectGroup");
        SelectableItem currentGroup = this.dialog.currentGroup;
        if (currentGroup != null) {
            currentGroup.setSelected(false);
        }
        SelectableItem currentChild = this.dialog.currentChild;
        if (currentChild != null) {
            currentChild.setSelected(false);
        }
        this.dialog.currentGroup = selectGroup;
        this.dialog.currentChild = null;

        var binding = this.dialog.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView.Adapter adapter = binding.pager.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // Fewer than two pages means only the group page exists. TabListFactory builds this
        // handler with fragmentIndex 0, so the insertion is reported at position 1, right after
        // the group page.
        if (adapter.getItemCount() < 2) {
            var binding1 = this.dialog.binding;
            Intrinsics.checkNotNull(binding1);
            ViewGroup viewGroup = binding1.tabLayout;
            viewGroup.addView(this.dialog.createTabView(this.dialog.activity, "节"));
            var binding2 = this.dialog.binding;
            Intrinsics.checkNotNull(binding2);
            RecyclerView.Adapter tabAdapter = binding2.pager.getAdapter();
            if (tabAdapter != null) {
                tabAdapter.notifyItemInserted(this.fragmentIndex + 1);
            }
        }

        var binding3 = this.dialog.binding;
        Intrinsics.checkNotNull(binding3);
        ViewPager2 viewPager2 = binding3.pager;
        var binding4 = this.dialog.binding;
        Intrinsics.checkNotNull(binding4);
        // This is a relative move: from the group page (0) it lands on page 1, the child list.
        viewPager2.setCurrentItem(binding4.pager.getCurrentItem() + 1);

        // TabListFactory sets childAdapter only when it builds the child page, so it can still be
        // null right after the tab is added. In that case the page gets its list from
        // currentGroup, which was set above, when it is built.
        LinkageFragment childAdapter = this.dialog.childAdapter;
        if (childAdapter != null) {
            childAdapter.updateList(selectGroup.getModels());
        }
        return Unit.INSTANCE;
    }

    public SelectGroupHandler(TabSelectorDialog dialog, int i) {
        super(1);
        this.dialog = dialog;
        this.fragmentIndex = i;
    }
}
