package app.notice;

import com.drake.brv.PageRefreshLayout;

import app.runtime.Intrinsics;

import app.functions.SelectionCallback;

import app.lambdas.Lambda;

import app.core.Unit;

/**
 * On pull-to-refresh, asks the view model to load notices.
 */
public final class NoticeRefreshListener extends Lambda implements SelectionCallback {
    public final CourseNoticeFragment fragment;

    public NoticeRefreshListener(CourseNoticeFragment courseNoticeFragment) {
        super(1);
        this.fragment = courseNoticeFragment;
    }

    @Override // app.functions.SelectionCallback
    public Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) item, "$this$onRefresh");
        // Refresh sends Load(true) and load-more sends Load(false); the flag is their only
        // difference.
        this.fragment.getViewModel().send(new NoticeListIntent.Load(true));
        return Unit.INSTANCE;
    }
}
