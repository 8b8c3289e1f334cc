package app.homework.review;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On refresh, asks the detail view model to run its Init intent again. It sends the same event as
 * a first load, so a refresh reloads everything rather than appending.
 */
public final class HomeworkScoreRefreshAction extends Lambda implements Function2 {
    public final HomeworkScoreActivity this$0;

    public HomeworkScoreRefreshAction(HomeworkScoreActivity homeworkScoreActivity) {
        super(2);
        this.this$0 = homeworkScoreActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The StateLayout receiver is only null-checked. The reload goes entirely through the view
        // model.
        Intrinsics.checkNotNullParameter((StateLayout) obj, "$this$onRefresh");
        ((HomeworkDetailViewModel) this.this$0.viewModel.getValue()).dispatchIntent(HomeworkDetailEvent.Init.INSTANCE);
        return Unit.INSTANCE;
    }
}
