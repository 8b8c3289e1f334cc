/*
 * On the list's load-more event, asks the fragment's view model for further notices by dispatching
 * Load(false); the refresh listener sends Load(true) with the same intent type.
 */
package app.notice;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeLoadMoreListener extends Lambda implements Function1 {
    public final CourseNoticeFragment fragment;

    public NoticeLoadMoreListener(CourseNoticeFragment courseNoticeFragment) {
        super(1);
        this.fragment = courseNoticeFragment;
    }

    @Override
    public Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) item, "$this$onLoadMore");
        this.fragment.getViewModel().dispatchIntent(new NoticeListIntent.Load(false));
        return Unit.INSTANCE;
    }
}
