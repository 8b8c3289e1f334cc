/*
 * Layout callback that goes into the type pool for reply rows when the model class is concrete; it
 * returns one stored id.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyLayoutMapFallback extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int layout;

    /**
     * Beyond the null check, both arguments are ignored.
     */
    public final Integer invoke(Object obj, Integer i) {
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return layout;
    }

    public ReplyLayoutMapFallback(int layout) {
        super(2);
        this.layout = layout;
    }
}
