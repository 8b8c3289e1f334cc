/*
 * A no-argument Kotlin function object, shared through INSTANCE, whose invoke returns the constant
 * 7 on every call.
 */
package app.course;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstantSevenSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final ConstantSevenSupplier INSTANCE = new ConstantSevenSupplier();

    public ConstantSevenSupplier() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return 7;
    }
}
