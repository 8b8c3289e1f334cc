package app.course2;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineRefreshHandler extends Lambda implements Function1 {
    public final CourseFragment fragment;

    public OfflineRefreshHandler(CourseFragment courseFragment) {
        super(1);
        this.fragment = courseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        // The flag is true on refresh, while OfflineLoadMoreHandler sends false on load-more with
        // the same request type.
        this.fragment.getViewModel().dispatchIntent(new OfflineClassListAction.OfflineClassListRequest(true));
        return Unit.INSTANCE;
    }
}
