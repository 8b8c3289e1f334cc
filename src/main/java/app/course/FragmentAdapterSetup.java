package app.course;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import checks.Intrinsics;

import core.Unit;

import function.SelectionCallback;

import runtime.Lambda;

/**
 * Configures nothing. It only checks that the adapter is non-null and returns Unit.
 */
public final class FragmentAdapterSetup extends Lambda implements SelectionCallback {
    public static final FragmentAdapterSetup INSTANCE = new FragmentAdapterSetup();

    public FragmentAdapterSetup() {
        super(1);
    }

    @Override // function.SelectionCallback
    public Object invoke(Object obj) {
        // Throws if the argument is not a FragmentStateAdapter.
        Intrinsics.checkNotNullParameter((FragmentStateAdapter) obj, "$this$setup");
        return Unit.INSTANCE;
    }
}
