/*
 * Layout callback that returns one fixed layout id for any model, whatever the item position.
 */
package app.homework.review;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutResolver extends Lambda implements Function2 {
    public final int $layout;

    public LayoutResolver(int i) {
        super(2);
        this.$layout = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The position must arrive as a Number; its value is unboxed and discarded before this
        // model null check.
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return this.$layout;
    }
}
