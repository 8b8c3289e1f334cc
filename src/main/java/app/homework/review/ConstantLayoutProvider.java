package app.homework.review;

import b6.j_2;

import c8.p_2;

import d8.h_2;

/**
 * Returns the same layout for every item and position.
 */
public final class ConstantLayoutProvider extends h_2 implements p_2 {
    public final int layout;

    public ConstantLayoutProvider(int i) {
        super(2);
        layout = i;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        j_2.f(obj, "$this$null");
        return Integer.valueOf(layout);
    }
}
