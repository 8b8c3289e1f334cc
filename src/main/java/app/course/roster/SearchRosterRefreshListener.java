/*
 * Refresh callback for the roster search screen. It loads the first page for the activity's
 * current keyword, with isRefresh true and the grade, major and class ids all null.
 */
package app.course.roster;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.roster.SearchRosterActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchRosterRefreshListener extends Lambda<Unit>
        implements Function1<PageRefreshLayout, Unit> {
    public final SearchRosterActivity activity;

    @Override
    public Unit invoke(PageRefreshLayout pageRefreshLayout) {
        Intrinsics.checkNotNullParameter(pageRefreshLayout, "$this$onRefresh");
        // The keyword is read at each refresh, so a changed search term is used on the next
        // refresh.
        activity.getViewModel().dispatchIntent(new RosterIntent.Load(true, activity.getKeyword(), null, null, null));
        return Unit.INSTANCE;
    }

    public SearchRosterRefreshListener(SearchRosterActivity activity) {
        super(1);
        this.activity = activity;
    }
}
