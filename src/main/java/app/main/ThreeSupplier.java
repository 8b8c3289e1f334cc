package app.main;

import c8.a_2;

import d8.h_2;

public final class ThreeSupplier extends h_2 implements a_2 {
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
