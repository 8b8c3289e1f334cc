package app.homework.review;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import app.recycler.f_2;

import s7.k_2;

/**
 * Divider settings for homework lists.
 */
public final class StandardDividerConfig extends h_2 implements l_2 {
    public static final StandardDividerConfig INSTANCE = new StandardDividerConfig();

    public StandardDividerConfig() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        f_2 dividerBuilder = (f_2) obj;
        j_2.f(dividerBuilder, "$this$divider");
        // Same call as ReviewDividerConfig. Change both together to keep the lists matching.
        dividerBuilder.k(21, true);
        return k_2.a;
    }
}
