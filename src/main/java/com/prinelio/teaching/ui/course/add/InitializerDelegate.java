/*
 * Function0 that forwards invoke to the wrapped function and returns its result unchanged, so each
 * call runs that function again.
 */
package com.prinelio.teaching.ui.course.add;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitializerDelegate extends Lambda implements Function0 {
    public final Function0 initializer;

    public InitializerDelegate(Function0 function0) {
        super(0);
        initializer = function0;
    }

    @Override
    public final Object invoke() {
        return initializer.invoke();
    }
}
