package app.bbs;

import android.os.Parcelable;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;

import b6.Intrinsics;
import base.BaseViewModel;
import c8.Function2;
import d8.Lambda;
import s7.Unit;

/**
 * State-layout refresh for the @-student list. It dispatches AtStudentIntent with the course's
 * learning code.
 */
public final class AtStudentRefreshAction extends Lambda implements Function2 {
    public final AtStudentActivity activity;

    public AtStudentRefreshAction(AtStudentActivity atStudentActivity) {
        super(2);
        this.activity = atStudentActivity;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        Intrinsics.f((StateLayout) obj, "$this$onRefresh");
        BaseViewModel provideViewModel = this.activity.provideViewModel();
        // The launching intent must carry a CourseModel under "model". Any other Parcelable type
        // fails the cast below.
        Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("model");
        Intrinsics.d(parcelableExtra);
        provideViewModel.dispatchIntent(new AtStudentIntent(((CourseModel) parcelableExtra).getLearningCode()));
        return Unit.a;
    }
}
