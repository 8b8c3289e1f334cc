package app.progress;

import androidx.fragment.app.n;

import c8.a_2;

import d8.h_2;

/**
 * Supplies the fragment itself as the owner of the view-model store.
 */
public final class FragmentOwnerProvider extends h_2 implements a_2 {
    public final n fragment;

    @Override
    public n invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(n fragment) {
        super(0);
        this.fragment = fragment;
    }
}
