/*
 * Type-pool entry that returns the layout id given at construction for every item, ignoring the
 * position. CommentAdapterSetup registers it when the model type is a class.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentLayoutFactory extends Lambda implements Function2 {
    public final int $layout;

    public CommentLayoutFactory(int layout) {
        super(2);
        this.$layout = layout;
    }

    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return this.$layout;
    }
}
