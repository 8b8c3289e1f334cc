/*
 * Refresh action for the courseware detail list. It dispatches the same Courseware action as
 * CoursewareLoadMoreHandler, but with true instead of false, which is the only difference between
 * the two handlers.
 */
package app.course2;

import com.drake.brv.PageRefreshLayout;

import com.prinelio.teaching.ui.course.offline.CoursewareDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoursewareRefreshHandler extends Lambda implements Function1 {
    public final CoursewareDetailActivity activity;

    public CoursewareRefreshHandler(CoursewareDetailActivity coursewareDetailActivity) {
        super(1);
        this.activity = coursewareDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The PageRefreshLayout receiver is only null-checked; nothing is read from it.
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        this.activity.getViewModel().dispatchIntent(new CoursewareDetailAction.Courseware((String) this.activity.courseInstanceId.getValue(), (String) this.activity.courseWareId.getValue(), true));
        return Unit.INSTANCE;
    }
}
