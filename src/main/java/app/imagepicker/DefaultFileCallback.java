/*
 * Shared no-op callback that pickImageFile uses when mask bit 8 is set; invoke checks that its
 * List argument is non-null and returns Unit without reading it.
 */
package app.imagepicker;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultFileCallback extends Lambda implements Function1 {

    public static final DefaultFileCallback INSTANCE = new DefaultFileCallback();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }

    public DefaultFileCallback() {
        super(1);
    }
}
