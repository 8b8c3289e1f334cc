package app.course;

import com.drake.brv.PageRefreshLayout;

public final class CourseLoadMoreHandler extends d8.h_2 implements c8.l_2 {
    public final CourseListFragment2 this$0;

    public CourseLoadMoreHandler(CourseListFragment2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    /**
     * Mirrors CourseRefreshHandler with false as the first argument. Keep its mode choice in step
     * with that handler and with MenuSelectionHandler.
     */
    public final void invoke(PageRefreshLayout layout) {
        t9.a_2.a.a("加载更多");
        this.this$0.getViewModel().dispatchIntent(!this.this$0.hasLoaded ? new CourseAction.LoadCourses(false, this.this$0.getCourseType(), this.this$0.searchKeyword, this.this$0.sortOrder) : new CourseAction.LoadOffline(false, this.this$0.searchKeyword, this.this$0.sortOrder));
    }

    @Override
    public Object c(Object obj) {
        invoke((PageRefreshLayout) obj);
        return s7.k_2.a;
    }
}
