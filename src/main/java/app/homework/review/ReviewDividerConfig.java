package app.homework.review;

import b6.j_2;

import c8.l_2;

import d8.h_2;

import app.recycler.f_2;

import s7.k_2;

/**
 * Divider settings for the review list.
 */
public final class ReviewDividerConfig extends h_2 implements l_2 {
    public static final ReviewDividerConfig INSTANCE = new ReviewDividerConfig();

    public ReviewDividerConfig() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        f_2 dividerBuilder = (f_2) obj;
        j_2.f(dividerBuilder, "$this$divider");
        // Same call as StandardDividerConfig. Keep the two in step.
        dividerBuilder.k(21, true);
        return k_2.a;
    }
}
