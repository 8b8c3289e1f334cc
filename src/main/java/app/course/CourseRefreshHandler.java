/*
 * Pull-to-refresh callback for a CourseListFragment2's PageRefreshLayout. It dispatches the same
 * action choice as CourseLoadMoreHandler but passes true as the first argument and logs nothing.
 */
package app.course;

import com.drake.brv.PageRefreshLayout;

public final class CourseRefreshHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CourseListFragment2 this$0;

    public CourseRefreshHandler(CourseListFragment2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    public final void invoke(PageRefreshLayout layout) {
        // The source is chosen by hasLoaded exactly as in load-more, so refresh and paging always
        // use the same source.
        this.this$0.getViewModel().dispatchIntent(!this.this$0.hasLoaded ? new CourseAction.LoadCourses(true, this.this$0.getCourseType(), this.this$0.searchKeyword, this.this$0.sortOrder) : new CourseAction.LoadOffline(true, this.this$0.searchKeyword, this.this$0.sortOrder));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageRefreshLayout) obj);
        return kotlin.Unit.INSTANCE;
    }
}
