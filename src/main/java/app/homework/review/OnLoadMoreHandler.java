package app.homework.review;

import com.drake.brv.PageRefreshLayout;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import s7.k_2;

/**
 * Load-more handler for the review list.
 */
public final class OnLoadMoreHandler extends h_2 implements l_2 {
    public final ReviewHomeworkFragment fragment;

    public OnLoadMoreHandler(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(1);
        fragment = reviewHomeworkFragment;
    }

    @Override
    public Object c(Object obj) {
        j_2.f((PageRefreshLayout) obj, "$this$onLoadMore");
        ReviewHomeworkFragment reviewHomeworkFragment = fragment;
        // false asks for the following page. render adds the result through v rather than J.
        reviewHomeworkFragment.getViewModel().dispatchIntent(new ReviewHomeworkListEvent.Load(false));
        return k_2.a;
    }
}
