package app.homework.review;

import com.drake.brv.PageRefreshLayout;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import s7.k_2;

/**
 * Pull-to-refresh handler for the review list.
 */
public final class OnRefreshHandler extends h_2 implements l_2 {
    public final ReviewHomeworkFragment fragment;

    public OnRefreshHandler(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(1);
        fragment = reviewHomeworkFragment;
    }

    @Override
    public Object c(Object obj) {
        j_2.f((PageRefreshLayout) obj, "$this$onRefresh");
        ReviewHomeworkFragment reviewHomeworkFragment = fragment;
        // Load(true) asks for a refresh. OnLoadMoreHandler sends false for the next page.
        reviewHomeworkFragment.getViewModel().dispatchIntent(new ReviewHomeworkListEvent.Load(true));
        return k_2.a;
    }
}
