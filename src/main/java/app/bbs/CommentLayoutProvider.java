/*
 * Layout callback for types registered through addInterfaceType. Whatever the receiver and
 * position, it returns the layout id given at construction, so every matching item shares one
 * layout.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentLayoutProvider extends Lambda implements Function2 {
    public final int $layout;

    public CommentLayoutProvider(int layout) {
        super(2);
        this.$layout = layout;
    }

    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$addInterfaceType");
        return this.$layout;
    }
}
