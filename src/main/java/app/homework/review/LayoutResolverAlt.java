/*
 * Layout function for a BRV type mapping that answers with the layout id given at construction for
 * every item and position.
 */
package app.homework.review;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutResolverAlt extends Lambda implements Function2 {
    public final int $layout;

    public LayoutResolverAlt(int i) {
        super(2);
        this.$layout = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // A null model fails here, before the id is returned.
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return this.$layout;
    }
}
