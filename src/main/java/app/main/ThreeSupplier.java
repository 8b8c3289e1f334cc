package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreeSupplier extends Lambda implements Function0 {
    public static final ThreeSupplier instance = new ThreeSupplier();

    public ThreeSupplier() {
        super(0);
    }

    /**
     * Always returns the Integer 3, and the shared instance serves every caller.
     */
    @Override
    public Object invoke() {
        return 3;
    }
}
