package app.course.roster;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.roster.SearchRosterActivity;

import b6.Intrinsics;

import c8.Function1;

import d8.Lambda;

import s7.Unit;

/**
 * Pull-to-refresh for roster search. It always reloads with isRefresh true.
 */
public final class SearchRosterRefreshListener extends Lambda
        implements Function1 {
    public final SearchRosterActivity activity;

    @Override
    public Object invoke(Object pageRefreshLayout) {
        Intrinsics.f((PageRefreshLayout) pageRefreshLayout, "$this$onRefresh");
        // Only the activity's current keyword is sent. Grade, major and class ids are always null
        // here, unlike in ClassDetailFragment.
        activity.getViewModel().dispatchIntent(new RosterIntent.Load(true, activity.keyword, null, null, null, 28));
        return Unit.INSTANCE;
    }

    public SearchRosterRefreshListener(SearchRosterActivity activity) {
        super(1);
        this.activity = activity;
    }
}
