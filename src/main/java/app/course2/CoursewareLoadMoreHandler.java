/*
 * Load-more action for the courseware detail list. It dispatches a Courseware action with the
 * activity's course instance id, its courseware id and false, where CoursewareRefreshHandler sends
 * true for the same ids.
 */
package app.course2;

import com.drake.brv.PageRefreshLayout;

import com.prinelio.teaching.ui.course.offline.CoursewareDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoursewareLoadMoreHandler extends Lambda implements Function1 {
    public final CoursewareDetailActivity activity;

    public CoursewareLoadMoreHandler(CoursewareDetailActivity coursewareDetailActivity) {
        super(1);
        this.activity = coursewareDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onLoadMore");
        // Both ids are cast to String, so a value of another type throws here.
        this.activity.getViewModel().dispatchIntent(new CoursewareDetailAction.Courseware((String) this.activity.courseInstanceId.getValue(), (String) this.activity.courseWareId.getValue(), false));
        return Unit.INSTANCE;
    }
}
