/*
 * Content callback passed to PagerSupport.setup by CourseListFragment. It puts the fragment's
 * lazily built page list, the two CourseListFragment2 tabs, into the pager adapter config and then
 * notifies the adapter.
 */
package app.course;

import app.pager.PagerAdapterConfig;

import java.util.List;

public final class TabMenuSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CourseListFragment this$0;

    public TabMenuSetup(CourseListFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    public final void invoke(PagerAdapterConfig adapter) {
        // Reading the lazy value creates the list on first use; later reads return the same
        // instances, so MenuSelectionHandler's index 0 is the page shown here.
        List value = (List) this.this$0.tabFragments.getValue();
        adapter.fragments = value;
        // tell the adapter that its pages changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PagerAdapterConfig) obj);
        return kotlin.Unit.INSTANCE;
    }
}
