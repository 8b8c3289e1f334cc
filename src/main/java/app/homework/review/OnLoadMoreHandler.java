/*
 * A load-more callback for the review list's PageRefreshLayout. It dispatches a Load event to the
 * fragment's view model and returns Unit. The layout argument is only null-checked, never used.
 * ReviewHomeworkFragment.onViewCreated attaches it before the first load.
 */
package app.homework.review;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnLoadMoreHandler extends Lambda implements Function1 {
    public final ReviewHomeworkFragment fragment;

    public OnLoadMoreHandler(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(1);
        fragment = reviewHomeworkFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onLoadMore");
        // The view model is looked up at call time, so the lazy instance is created on first use
        // if it does not exist yet.
        ReviewHomeworkFragment reviewHomeworkFragment = fragment;
        // false asks for the following page. render appends the result rather than replacing the list.
        reviewHomeworkFragment.getViewModel().dispatchIntent(new ReviewHomeworkListEvent.Load(false));
        return Unit.INSTANCE;
    }
}
