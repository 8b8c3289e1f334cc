/*
 * Returns the layout id given at construction for any non-null receiver. The second argument is
 * unboxed as a Number and otherwise ignored.
 */
package app.homework.review;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ConstantLayoutResolver extends Lambda implements Function2 {
    public final int layout;

    public ConstantLayoutResolver(int i) {
        super(2);
        layout = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // A null receiver throws here before the layout is returned.
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return Integer.valueOf(layout);
    }
}
