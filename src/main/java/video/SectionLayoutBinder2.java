/*
 * Type-pool entry for Section that always yields the layout ID passed to its constructor, whatever
 * the item or position.
 */
package video;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SectionLayoutBinder2 extends Lambda implements Function2 {
    public final int $layout;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Rejects a null item before returning the stored layout.
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return Integer.valueOf(this.$layout);
    }

    public SectionLayoutBinder2(int i) {
        super(2);
        this.$layout = i;
    }
}
