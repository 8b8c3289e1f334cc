package app.course;

import app.pager.PagerAdapterConfig;

import java.util.List;

public final class TabMenuSetup extends d8.h_2 implements c8.l_2 {
    public final CourseListFragment this$0;

    public TabMenuSetup(CourseListFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    /**
     * Hands the adapter the same list MenuTabsFactory builds, so page 0 is type 1 and page 1 is
     * type 2.
     */
    public final void invoke(PagerAdapterConfig adapter) {
        List value = (List) this.this$0.tabFragments.getValue();
        adapter.fragments = value;
        // tell the adapter that its pages changed
        adapter.a.b();
    }

    @Override
    public Object c(Object obj) {
        invoke((PagerAdapterConfig) obj);
        return s7.k_2.a;
    }
}
