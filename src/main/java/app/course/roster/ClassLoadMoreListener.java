/*
 * Load-more callback for the class roster. Each call asks ClassDetailFragment.loadStudents for a
 * page with isRefresh false, so render appends the result instead of replacing the list.
 */
package app.course.roster;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClassLoadMoreListener extends Lambda
        implements Function1 {
    public final ClassDetailFragment fragment;

    @Override
    public Object invoke(Object refreshLayout) {
        // The receiver is cast to PageRefreshLayout and checked for null before any load is sent.
        Intrinsics.checkNotNullParameter((PageRefreshLayout) refreshLayout, "$this$onLoadMore");
        ClassDetailFragment.loadStudents(fragment, false);
        return Unit.INSTANCE;
    }

    public ClassLoadMoreListener(ClassDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
