/*
 * Returns the reply-list row layout id for interface-registered models, whatever item is being
 * bound.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyListLayout extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int layout;

    /**
     * The position argument is never read; a null receiver throws.
     */
    public final Integer invoke(Object obj, Integer i) {
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return layout;
    }

    public ReplyListLayout(int layout) {
        super(2);
        this.layout = layout;
    }
}
