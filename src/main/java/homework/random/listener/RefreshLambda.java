/*
 * Refresh callback for a StateLayout. Whenever it fires, it ignores both the layout and the extra
 * argument and dispatches KnowledgePointAction.Idle to the activity's view model.
 */
package homework.random.listener;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 刷新监听器
 */
public final class RefreshLambda extends Lambda<Unit> implements Function2<StateLayout, Object, Unit> {
    public final RandomQuestionActivity activity;

    public RefreshLambda(RandomQuestionActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(StateLayout stateLayout, Object o) {
        activity.getViewModel().dispatchIntent(KnowledgePointAction.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
