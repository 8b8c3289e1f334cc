package app.homework.select;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import b6.j_2;

import c8.p_2;

import d8.h_2;

import s7.k_2;

public final class QuestionRefreshAction extends h_2 implements p_2 {
    public final SelectQuestionActivity activity;

    public QuestionRefreshAction(SelectQuestionActivity activity) {
        super(2);
        this.activity = activity;
    }

    /**
     * Pull-to-refresh sends the Initial intent to the activity's view model, which restarts
     * loading from the first step.
     */
    @Override
    public Object j(Object o, Object o2) {
        StateLayout onRefresh = (StateLayout) o;
        j_2.f(onRefresh, "$this$onRefresh");
        SelectQuestionViewModel vm = (SelectQuestionViewModel) this.activity.viewModel.getValue();
        vm.dispatchIntent(QuestionListAction.Initial.INSTANCE);
        return k_2.a;
    }
}
