/*
 * Load-more action for the course fragment's list. It dispatches OfflineClassList with false to
 * the fragment's view model, while OfflineRefreshHandler dispatches it with true.
 */
package app.course2;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineLoadMoreHandler extends Lambda<Unit> implements Function1<PageRefreshLayout, Unit> {
    public final CourseFragment fragment;

    public OfflineLoadMoreHandler(CourseFragment courseFragment) {
        super(1);
        fragment = courseFragment;
    }

    @Override
    public final Unit invoke(PageRefreshLayout obj) {
        // The PageRefreshLayout receiver is only null-checked; nothing else is read from it.
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onLoadMore");
        fragment.getViewModel().dispatchIntent(new OfflineClassListAction.OfflineClassList(false));
        return Unit.INSTANCE;
    }
}
