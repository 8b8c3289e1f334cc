/*
 * Each call supplies the current number of tab views held by the post tab fragment, read fresh
 * rather than captured at construction.
 */
package app.bbs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListSizeGetter extends Lambda implements Function0 {
    public final PostTabFragment postTabFragment;

    public ListSizeGetter(PostTabFragment postTabFragment) {
        super(0);
        this.postTabFragment = postTabFragment;
    }


    @Override
    public Object invoke() {
        return postTabFragment.getTabViews().size();
    }
}
