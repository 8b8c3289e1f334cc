/*
 * A zero-argument function that returns the fragment it was built with. ReviewHomeworkFragment
 * wraps it in ViewModelStoreProducer, which reads that fragment's store.
 */
package app.homework.review;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment owner) {
        super(0);
        fragment = owner;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
