package app.course2;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineLoadMoreHandler extends Lambda implements Function1 {
    public final CourseFragment fragment;

    public OfflineLoadMoreHandler(CourseFragment courseFragment) {
        super(1);
        fragment = courseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onLoadMore");
        // The request flag is false on load-more, while OfflineRefreshHandler sends true on
        // refresh with the same request type.
        fragment.getViewModel().dispatchIntent(new OfflineClassListAction.OfflineClassListRequest(false));
        return Unit.INSTANCE;
    }
}
