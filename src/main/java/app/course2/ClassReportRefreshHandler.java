/*
 * Refresh action for the class report list. It reloads by dispatching a CourseInstanceIntent,
 * built from the activity's course instance id and course type, to the activity's
 * ClassReportViewModel.
 */
package app.course2;

import com.drake.brv.PageRefreshLayout;

import com.prinelio.teaching.ui.course.offline.ClassReportActivity;

import app.course.ClassReportViewModel;
import app.course.ClassReportIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassReportRefreshHandler extends Lambda implements Function1 {
    public final ClassReportActivity activity;

    public ClassReportRefreshHandler(ClassReportActivity classReportActivity) {
        super(1);
        this.activity = classReportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id must be a String and the course type a Number, which is narrowed to int; values
        // of other types make the casts throw.
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        ((ClassReportViewModel) this.activity.viewModel.getValue()).dispatchIntent(new ClassReportIntent.CourseInstanceIntent((String) this.activity.courseInstanceId.getValue(), ((Number) this.activity.courseType.getValue()).intValue()));
        return Unit.INSTANCE;
    }
}
