/*
 * Wraps any zero-argument function as a Lambda and forwards each invoke to it, returning its
 * result. CommentActivity uses it to feed the picker factory into a lazy value.
 */
package com.prinelio.teaching.ui.course.bbs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CommentActivity$DelegatingInitializer extends Lambda 
    implements Function0 {

    public final Function0 initializer;

    public CommentActivity$DelegatingInitializer(Function0 function0) {
        super(0);
        initializer = function0;
    }

    @Override 
    public final Object invoke() {
        return initializer.invoke();
    }
}
