package app.message;

import com.drake.brv.PageRefreshLayout;
import request.PageLoadRequest;
import request.PageRefreshRequest;
import viewmodel.BaseViewModel;

/**
 * Load-more: the same requests as RefreshListener but with false, which is the only difference
 * between the two.
 */
public final class LoadMoreListener extends d8.h_2 implements c8.l_2 {
    public final MessageListFragment fragment;

    public LoadMoreListener(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public Object c(Object obj) {
        b6.j_2.f((PageRefreshLayout) obj, "$this$onLoadMore");
        MessageListFragment messageListFragment = this.fragment;
        BaseViewModel viewModel = messageListFragment.getViewModel();
        viewModel.dispatch(messageListFragment.index == 0 ? new PageRefreshRequest(false, null, null, null, 14) : new PageLoadRequest(false, null, null, null, null, 30));
        return s7.k_2.a;
    }
}
