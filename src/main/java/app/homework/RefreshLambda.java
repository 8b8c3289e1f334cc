/*
 * Refresh handler for the homework PageRefreshLayout: each call dispatches Load(true, filterType)
 * to the fragment's view model, so a filter changed since the last load applies to this one.
 */
package app.homework;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function1 {
    public final HomeworkListFragment fragment;

    public RefreshLambda(HomeworkListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        this.fragment.getViewModel().dispatchIntent(new HomeworkListAction.Load(true, this.fragment.filterType));
        return Unit.INSTANCE;
    }
}
