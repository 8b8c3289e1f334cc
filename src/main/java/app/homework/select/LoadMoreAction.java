/*
 * Load-more callback for a PageRefreshLayout: each call dispatches a LoadQuestion request to the
 * fragment's view model, built from the fragment's parsed question type and its getLoreDirId and
 * getLoreInfoId values.
 */
package app.homework.select;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadMoreAction extends Lambda<Unit> implements Function1<PageRefreshLayout, Unit> {

    public final SelectQuestionListFragment fragment;

    public LoadMoreAction(SelectQuestionListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PageRefreshLayout o) {
        PageRefreshLayout onLoadMore = (PageRefreshLayout) o;
        Intrinsics.checkNotNullParameter(onLoadMore, "$this$onLoadMore");
        SelectQuestionListFragment owner = fragment;
        // RefreshLoadAction sends the same request with true; this one passes false as the second
        // argument.
        fragment.getViewModel().dispatchIntent(new QuestionListRequest.LoadQuestion(SelectQuestionListFragment.Companion.parseQuestionType(fragment), false, owner.getLoreDirId(), owner.getLoreInfoId()));
        return Unit.INSTANCE;
    }
}
