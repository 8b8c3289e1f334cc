/*
 * Refresh callback given to the state layout's onRefresh. Each call checks that the receiving
 * layout is non-null and sends ProgressIntent.Refresh to the owning fragment's view model.
 */
package app.progress;

import com.drake.statelayout.StateLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;





public final class RefreshAction extends Lambda implements Function2 {
    public final TeachingProgressFragment fragment;

    @Override
    public Object invoke(Object bind, Object unit) {
        // The second argument is never read; only the layout receiver is checked.
        Intrinsics.checkNotNullParameter((StateLayout) bind, "$this$onRefresh");
        ((ProgressViewModel) fragment.viewModel.getValue()).dispatchIntent(ProgressIntent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    public RefreshAction(TeachingProgressFragment $outer) {
        super(2);
        this.fragment = $outer;
    }
}
