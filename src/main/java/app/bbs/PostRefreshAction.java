package app.bbs;

import com.drake.brv.PageRefreshLayout;

import b6.Intrinsics;
import c8.Function1;
import d8.Lambda;
import s7.Unit;

/**
 * Pull-to-refresh for one post page. It asks the parent to reload the page whose index the
 * fragment holds in indexArg.
 */
public final class PostRefreshAction extends Lambda implements Function1 {
    public final /* synthetic */ BbsFragment fragment;
    public final PostFragmentParent fragmentParent;

    public PostRefreshAction(PostFragmentParent postFragmentParent, BbsFragment bbsFragment) {
        super(1);
        this.fragmentParent = postFragmentParent;
        this.fragment = bbsFragment;
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.f((PageRefreshLayout) obj, "$this$onRefresh");
        // indexArg's value must be a Number, or this cast throws.
        this.fragmentParent.loadPage(((Number) this.fragment.indexArg.getValue()).intValue());
        return Unit.a;
    }
}
