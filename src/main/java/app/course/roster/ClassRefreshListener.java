/*
 * Pull-to-refresh callback for the class roster. Each call sends loadStudents with isRefresh true,
 * so render replaces the shown models and clears the no-more-data flag.
 */
package app.course.roster;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClassRefreshListener extends Lambda
        implements Function1 {
    public final ClassDetailFragment fragment;

    @Override
    public Object invoke(Object refreshLayout) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) refreshLayout, "$this$onRefresh");
        // Uses the filter ids the fragment holds at the time of the refresh.
        ClassDetailFragment.loadStudents(fragment, true);
        return Unit.INSTANCE;
    }

    public ClassRefreshListener(ClassDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
