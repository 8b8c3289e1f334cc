/*
 * Pull-to-refresh callback for one post list page. It asks the parent to reload the page whose
 * index the fragment received in indexArg.
 */
package app.bbs;

import com.drake.brv.PageRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostRefreshAction extends Lambda implements Function1 {
    public final /* synthetic */ PostListFragment fragment;
    public final PostFragmentParent fragmentParent;

    public PostRefreshAction(PostFragmentParent postFragmentParent, PostListFragment bbsFragment) {
        super(1);
        this.fragmentParent = postFragmentParent;
        this.fragment = bbsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) obj, "$this$onRefresh");
        // The parent is captured at construction, not looked up on each refresh. The index value
        // is cast to Number, e.g. index 2 calls loadPage(2).
        this.fragmentParent.loadPage(((Number) this.fragment.indexArg.getValue()).intValue());
        return Unit.INSTANCE;
    }
}
