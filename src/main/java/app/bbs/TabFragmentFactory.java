/*
 * Builds a new list fragment for a tab position and stores the position as its "index" argument.
 * For example, an input of 2 gives a PostListFragment whose arguments hold index 2.
 */
package app.bbs;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabFragmentFactory extends Lambda implements Function1 {
    public TabFragmentFactory(PostTabFragment postTabFragment) {
        super(1);
        this.postTabFragment = postTabFragment;
    }

    public final PostTabFragment postTabFragment;

    @Override
    public Object invoke(Object o) {
        // The position arrives boxed and is unboxed through Number.
        int index = ((Number) o).intValue();
        androidx.fragment.app.Fragment fragment = new PostListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
