/*
 * Supplies the post-detail reply layout id when PostDetailSetup puts the model class directly into
 * the adapter's type pool.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostDetailLayoutFallback extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int layout;

    /**
     * Returns the stored id for any item; only a null receiver throws.
     */
    public final Integer invoke(Object obj, Integer i) {
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return layout;
    }

    public PostDetailLayoutFallback(int layout) {
        super(2);
        this.layout = layout;
    }
}
