/*
 * Load-more callback for a MessageListFragment's PageRefreshLayout. It chooses a request from the
 * fragment's index and hands it to that fragment's view model.
 */
package app.message;

import com.drake.brv.PageRefreshLayout;
import base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreListener extends Lambda implements Function1 {
    public final MessageListFragment fragment;

    public LoadMoreListener(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onLoadMore");
        MessageListFragment messageListFragment = this.fragment;
        BaseViewModel viewModel = messageListFragment.getViewModel();
        // Index 0 sends LoadMessageList and any other index sends LoadSystemNoticeList. Both pass
        // false where RefreshListener passes true, and every remaining argument is null.
        viewModel.dispatchIntent(messageListFragment.index == 0 ? new MessageRequest.LoadMessageList(false, null, null, null) : new MessageRequest.LoadSystemNoticeList(false, null, null, null, null));
        return Unit.INSTANCE;
    }
}
