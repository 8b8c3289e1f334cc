/*
 * Returns the fragment it was built with. ClassDetailFragment gives it to ViewModelStoreProducer,
 * so the ViewModel is kept in that fragment's own store.
 */
package app.course.roster;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda
        implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
