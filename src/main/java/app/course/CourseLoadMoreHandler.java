/*
 * Load-more callback for a CourseListFragment2's PageRefreshLayout. It logs the event, then asks
 * the view model for the next page, passing false as the first argument, whereas
 * CourseRefreshHandler passes true.
 */
package app.course;

import com.drake.brv.PageRefreshLayout;

public final class CourseLoadMoreHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CourseListFragment2 this$0;

    public CourseLoadMoreHandler(CourseListFragment2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    public final void invoke(PageRefreshLayout layout) {
        logging.AppLog.INSTANCE.log("加载更多");
        // hasLoaded false selects LoadCourses with the course type, keyword and sort order; true
        // selects LoadOffline, which takes no course type. MenuSelectionHandler sets the flag.
        this.this$0.getViewModel().dispatchIntent(!this.this$0.hasLoaded ? new CourseAction.LoadCourses(false, this.this$0.getCourseType(), this.this$0.searchKeyword, this.this$0.sortOrder) : new CourseAction.LoadOffline(false, this.this$0.searchKeyword, this.this$0.sortOrder));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageRefreshLayout) obj);
        return kotlin.Unit.INSTANCE;
    }
}
