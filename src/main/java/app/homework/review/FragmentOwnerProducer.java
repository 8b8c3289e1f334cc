package app.homework.review;

import androidx.fragment.app.Fragment;

import c8.a_2;

import d8.h_2;

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
public final class FragmentOwnerProducer extends h_2 implements a_2 {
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
