package app.course;

import function.Function0;

import runtime.Lambda;

/**
 * Always returns the boxed Integer 7, so the single shared INSTANCE suffices.
 */
public final class ConstantSevenSupplier extends Lambda implements Function0 {
    public static final ConstantSevenSupplier INSTANCE = new ConstantSevenSupplier();

    public ConstantSevenSupplier() {
        super(0);
    }

    @Override // function.Function0
    public Object invoke() {
        return 7;
    }
}
