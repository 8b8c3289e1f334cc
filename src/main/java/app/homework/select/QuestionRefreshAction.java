/*
 * Refresh callback for the activity's StateLayout. It ignores the tag and dispatches the Initial
 * intent to the activity's view model.
 */
package app.homework.select;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QuestionRefreshAction extends Lambda<Unit> implements Function2<StateLayout, Object, Unit> {
    public final SelectQuestionActivity activity;

    public QuestionRefreshAction(SelectQuestionActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(StateLayout onRefresh, Object tag) {
        Intrinsics.checkNotNullParameter(onRefresh, "$this$onRefresh");
        SelectQuestionViewModel vm = this.activity.getViewModel();
        // Initial is a singleton, so every refresh dispatches the same intent object whatever the
        // tag.
        vm.dispatchIntent(QuestionListAction.Initial.INSTANCE);
        return Unit.INSTANCE;
    }
}
