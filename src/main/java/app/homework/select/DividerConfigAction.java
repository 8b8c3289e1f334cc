package app.homework.select;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import app.recycler.f_2;

import s7.k_2;

public final class DividerConfigAction extends h_2 implements l_2 {

    /**
     * It holds no state, so one shared instance serves every divider setup.
     */
    public static final DividerConfigAction INSTANCE = new DividerConfigAction();

    public DividerConfigAction() {
        super(1);
    }

    @Override
    public Object c(Object o) {
        f_2 divider = (f_2) o;
        j_2.f(divider, "$this$divider");
        divider.k(1, false);
        return k_2.a;
    }
}
