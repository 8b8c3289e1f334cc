/*
 * Load-more handler for the homework PageRefreshLayout: it dispatches Load(false, filterType) to
 * the fragment's view model, reading filterType at each call, and differs from RefreshLambda only
 * in passing false.
 */
package app.homework;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreLambda extends Lambda implements Function1 {
    public final HomeworkListFragment fragment;

    public LoadMoreLambda(HomeworkListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onLoadMore");
        this.fragment.getViewModel().dispatchIntent(new HomeworkListAction.Load(false, this.fragment.filterType));
        return Unit.INSTANCE;
    }
}
