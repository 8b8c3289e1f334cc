/*
 * Ignores its argument and tells the parent fragment to select the page whose number is this list
 * fragment's index.
 */
package app.bbs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoadMoreAction extends Lambda implements Function1 {
    public final PostFragmentParent fragmentParent;
    public final PostListFragment fragment;

    public OnLoadMoreAction(PostFragmentParent fragmentParent, PostListFragment fragment) {
        super(1);
        this.fragmentParent = fragmentParent;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The index value is unboxed through Number, so a null index throws NullPointerException.
        fragmentParent.setPageSelected(((Number) fragment.indexArg.getValue()).intValue());
        return Unit.INSTANCE;
    }
}
