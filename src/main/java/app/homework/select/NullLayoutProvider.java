package app.homework.select;

import b6.j_2;

import c8.p_2;

import d8.h_2;

public final class NullLayoutProvider extends h_2 implements p_2 {
    public final int layoutRes;

    public NullLayoutProvider(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }

    /**
     * Every position gets the same layout. o is only checked and never used.
     */
    @Override
    public Object j(Object o, Object o2) {
        int i = ((Number)o2).intValue();
        j_2.f(o, "$this$null");
        return layoutRes;
    }
}
