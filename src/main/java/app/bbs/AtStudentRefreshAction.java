/*
 * Refresh callback for the @-student StateLayout. On each refresh it reads the CourseModel passed
 * to AtStudentActivity under the extra key "model" and dispatches an AtStudentIntent with that
 * course's learning code to the activity's view model.
 */
package app.bbs;

import android.os.Parcelable;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;

import base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentRefreshAction extends Lambda<Unit> implements Function2<StateLayout, Object, Unit> {
    public final AtStudentActivity activity;

    public AtStudentRefreshAction(AtStudentActivity atStudentActivity) {
        super(2);
        this.activity = atStudentActivity;
    }

    @Override
    public Unit invoke(StateLayout obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "$this$onRefresh");
        BaseViewModel<AtStudentState, AtStudentIntent> provideViewModel = this.activity.getViewModel();
        Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("model");
        // A missing "model" extra makes this throw, so the activity has to be started with that
        // extra before any refresh runs.
        Intrinsics.checkNotNull(parcelableExtra);
        // The extra must be a CourseModel, or the cast throws ClassCastException.
        provideViewModel.dispatchIntent(new AtStudentIntent(((CourseModel) parcelableExtra).getLearningCode()));
        return Unit.INSTANCE;
    }
}
