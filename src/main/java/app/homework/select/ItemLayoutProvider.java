package app.homework.select;

import b6.j_2;

import c8.p_2;

import d8.h_2;

public final class ItemLayoutProvider extends h_2 implements p_2 {
    public final int layoutRes;

    public ItemLayoutProvider(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }

    /**
     * Every position gets the same layout. The position is read but does not change the result.
     */
    @Override
    public Object j(Object o, Object o2) {
        int i = ((Number) o2).intValue();
        j_2.f(o, "$this$addInterfaceType");
        return layoutRes;
    }
}
