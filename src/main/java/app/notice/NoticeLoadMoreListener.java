package app.notice;

import com.drake.brv.PageRefreshLayout;

import app.runtime.Intrinsics;

import app.functions.SelectionCallback;

import app.lambdas.Lambda;

import app.core.Unit;

/**
 * When the list reaches its end, asks the view model for more notices.
 */
public final class NoticeLoadMoreListener extends Lambda implements SelectionCallback {
    public final CourseNoticeFragment fragment;

    public NoticeLoadMoreListener(CourseNoticeFragment courseNoticeFragment) {
        super(1);
        this.fragment = courseNoticeFragment;
    }

    @Override // app.functions.SelectionCallback
    public Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) item, "$this$onLoadMore");
        // Load-more sends Load(false) and refresh sends Load(true); the flag is their only
        // difference.
        this.fragment.getViewModel().send(new NoticeListIntent.Load(false));
        return Unit.INSTANCE;
    }
}
