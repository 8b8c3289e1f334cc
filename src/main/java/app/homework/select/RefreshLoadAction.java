/*
 * Pull-to-refresh callback for the fragment's PageRefreshLayout. It builds a LoadQuestion request
 * from the fragment's parsed question type and its lore ids, with the flag set to true, and
 * dispatches it to the view model.
 */
package app.homework.select;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshLoadAction extends Lambda<Unit> implements Function1<PageRefreshLayout, Unit> {
    public final SelectQuestionListFragment fragment;

    public RefreshLoadAction(SelectQuestionListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PageRefreshLayout onRefresh) {
        Intrinsics.checkNotNullParameter(onRefresh, "$this$onRefresh");
        SelectQuestionListFragment owner = fragment;
        // This request differs from LoadMoreAction's only in the true flag. parseQuestionType is
        // called on each refresh rather than cached here.
        fragment.getViewModel().dispatchIntent(new QuestionListRequest.LoadQuestion(SelectQuestionListFragment.Companion.parseQuestionType(fragment), true, owner.getLoreDirId(), owner.getLoreInfoId()));
        return Unit.INSTANCE;
    }
}
