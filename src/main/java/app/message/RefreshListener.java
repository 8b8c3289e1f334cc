/*
 * Pull-to-refresh callback bound to one MessageListFragment. It reads the fragment's index at each
 * call and forwards the chosen request to that fragment's view model.
 */
package app.message;

import com.drake.brv.PageRefreshLayout;
import base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pull-to-refresh: index 0 dispatches LoadMessageList, any other index LoadSystemNoticeList, both
 * with true.
 */
public final class RefreshListener extends Lambda implements Function1 {
    public final MessageListFragment fragment;

    public RefreshListener(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        MessageListFragment messageListFragment = this.fragment;
        BaseViewModel viewModel = messageListFragment.getViewModel();
        // The index is read at call time rather than captured, so the request follows whatever
        // value the fragment holds then. The trailing arguments are all null.
        viewModel.dispatchIntent(messageListFragment.index == 0 ? new MessageRequest.LoadMessageList(true, null, null, null) : new MessageRequest.LoadSystemNoticeList(true, null, null, null, null));
        return Unit.INSTANCE;
    }
}
