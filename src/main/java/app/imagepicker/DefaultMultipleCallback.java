/*
 * Shared no-op callback that pickMultipleImages uses when mask bit 8 is set; invoke checks that
 * its List argument is non-null and returns Unit without reading it.
 */
package app.imagepicker;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultMultipleCallback extends Lambda implements Function1 {

    public static final DefaultMultipleCallback INSTANCE = new DefaultMultipleCallback();

    @Override
    public Object invoke(Object list) {
        Intrinsics.checkNotNullParameter((List) list, "it");
        return Unit.INSTANCE;
    }

    public DefaultMultipleCallback() {
        super(1);
    }
}
