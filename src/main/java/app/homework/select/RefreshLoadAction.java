package app.homework.select;

import com.drake.brv.PageRefreshLayout;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import s7.k_2;

public final class RefreshLoadAction extends h_2 implements l_2 {
    public final SelectQuestionListFragment fragment;

    public RefreshLoadAction(SelectQuestionListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object c(Object o) {
        PageRefreshLayout onRefresh = (PageRefreshLayout) o;
        j_2.f(onRefresh, "$this$onRefresh");
        SelectQuestionListFragment owner = fragment;
        // Refresh sends LoadQuestion with true, while LoadMoreAction sends false. Both read
        // loreDirId and loreInfoId when the call happens.
        fragment.getViewModel().dispatchIntent(new QuestionListRequest.LoadQuestion(SelectQuestionListFragment.parseQuestionType(fragment), true, owner.loreDirId, owner.loreInfoId));
        return k_2.a;
    }
}
