package app.message;

import com.drake.brv.PageRefreshLayout;
import request.PageLoadRequest;
import request.PageRefreshRequest;
import viewmodel.BaseViewModel;

/**
 * Pull-to-refresh: index 0 dispatches PageRefreshRequest, any other index PageLoadRequest, both
 * with true.
 */
public final class RefreshListener extends d8.h_2 implements c8.l_2 {
    public final MessageListFragment fragment;

    public RefreshListener(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public Object c(Object obj) {
        b6.j_2.f((PageRefreshLayout) obj, "$this$onRefresh");
        MessageListFragment messageListFragment = this.fragment;
        BaseViewModel viewModel = messageListFragment.getViewModel();
        viewModel.dispatch(messageListFragment.index == 0 ? new PageRefreshRequest(true, null, null, null, 14) : new PageLoadRequest(true, null, null, null, null, 30));
        return s7.k_2.a;
    }
}
