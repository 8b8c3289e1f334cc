/*
 * Refresh action for the course fragment's list. It dispatches OfflineClassList with true to the
 * fragment's view model, the counterpart of OfflineLoadMoreHandler's false.
 */
package app.course2;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineRefreshHandler extends Lambda<Unit> implements Function1<PageRefreshLayout, Unit> {
    public final CourseFragment fragment;

    public OfflineRefreshHandler(CourseFragment courseFragment) {
        super(1);
        this.fragment = courseFragment;
    }

    @Override
    public final Unit invoke(PageRefreshLayout obj) {
        // Only the receiver is checked; the action carries no state beyond that flag.
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        this.fragment.getViewModel().dispatchIntent(new OfflineClassListAction.OfflineClassList(true));
        return Unit.INSTANCE;
    }
}
