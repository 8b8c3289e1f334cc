/*
 * A one-argument Kotlin function object, shared through INSTANCE, for use as a setup block on a
 * FragmentStateAdapter. invoke only checks that the adapter is non-null and returns Unit, changing
 * nothing.
 */
package app.course;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentAdapterSetup extends Lambda<Unit> implements Function1<FragmentStateAdapter, Unit> {
    public static final FragmentAdapterSetup INSTANCE = new FragmentAdapterSetup();

    public FragmentAdapterSetup() {
        super(1);
    }

    @Override
    public Unit invoke(FragmentStateAdapter obj) {
        Intrinsics.checkNotNullParameter((FragmentStateAdapter) obj, "$this$setup");
        return Unit.INSTANCE;
    }
}
