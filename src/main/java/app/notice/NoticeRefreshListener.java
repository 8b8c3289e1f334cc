/*
 * On pull-to-refresh, dispatches Load(true) to the fragment's view model, the counterpart of the
 * load-more listener's Load(false); the receiver must be a PageRefreshLayout or the cast throws.
 */
package app.notice;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeRefreshListener extends Lambda implements Function1 {
    public final CourseNoticeFragment fragment;

    public NoticeRefreshListener(CourseNoticeFragment courseNoticeFragment) {
        super(1);
        this.fragment = courseNoticeFragment;
    }

    @Override
    public Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) item, "$this$onRefresh");
        this.fragment.getViewModel().dispatchIntent(new NoticeListIntent.Load(true));
        return Unit.INSTANCE;
    }
}
