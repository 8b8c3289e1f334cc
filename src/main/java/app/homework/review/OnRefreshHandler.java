/*
 * A refresh callback for the review list's PageRefreshLayout. It asks the fragment's view model to
 * load from the start and returns Unit; the layout is only null-checked.
 */
package app.homework.review;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnRefreshHandler extends Lambda implements Function1 {
    public final ReviewHomeworkFragment fragment;

    public OnRefreshHandler(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(1);
        fragment = reviewHomeworkFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        ReviewHomeworkFragment reviewHomeworkFragment = fragment;
        // true marks a refresh, so render replaces the adapter's models and clears the
        // no-more-data flag instead of appending.
        reviewHomeworkFragment.getViewModel().dispatchIntent(new ReviewHomeworkListEvent.Load(true));
        return Unit.INSTANCE;
    }
}
