package app.progress;

import com.drake.statelayout.StateLayout;

import b6.j_2;

import c8.p_2;

import d8.h_2;

import s7.k_2;

/**
 * Pull-to-refresh callback. It asks the fragment's view model to reload by dispatching Refresh.
 */
public final class RefreshAction extends h_2 implements p_2 {
    public final TeachingProgressFragment fragment;

    @Override
    public Object j(Object bind, Object unit) {
        j_2.f((StateLayout) bind, "$this$onRefresh");
        ((ProgressViewModel) fragment.viewModel.getValue()).dispatch(ProgressIntent.Refresh.INSTANCE);
        return k_2.a;
    }

    public RefreshAction(TeachingProgressFragment $outer) {
        super(2);
        this.fragment = $outer;
    }
}
