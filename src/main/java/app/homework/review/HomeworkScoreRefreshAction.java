/*
 * State-layout refresh handler for the homework score screen that restarts loading by dispatching
 * HomeworkDetailEvent.Init to the activity's view model on every refresh.
 */
package app.homework.review;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeworkScoreRefreshAction extends Lambda<Unit> implements Function2<StateLayout, Object, Unit> {
    public final HomeworkScoreActivity this$0;

    public HomeworkScoreRefreshAction(HomeworkScoreActivity homeworkScoreActivity) {
        super(2);
        this.this$0 = homeworkScoreActivity;
    }

    @Override
    public Unit invoke(StateLayout stateLayout, Object tag) {
        Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
        // Init is a single shared instance, so each refresh dispatches the same object to the view
        // model.
        this.this$0.getViewModel().dispatchIntent(HomeworkDetailEvent.Init.INSTANCE);
        return Unit.INSTANCE;
    }
}
