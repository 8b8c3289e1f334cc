package app.homework.select;

import com.drake.brv.PageRefreshLayout;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import s7.k_2;

public final class LoadMoreAction extends h_2 implements l_2 {

    public final SelectQuestionListFragment fragment;

    public LoadMoreAction(SelectQuestionListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object c(Object o) {
        PageRefreshLayout onLoadMore = (PageRefreshLayout) o;
        j_2.f(onLoadMore, "$this$onLoadMore");
        SelectQuestionListFragment owner = fragment;
        // This is the same request as RefreshLoadAction except that the flag is false. The ids are
        // read each time, so later changes to them apply to the next load.
        fragment.getViewModel().dispatchIntent(new QuestionListRequest.LoadQuestion(SelectQuestionListFragment.parseQuestionType(fragment), false, owner.loreDirId, owner.loreInfoId));
        return k_2.a;
    }
}
