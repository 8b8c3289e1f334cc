/*
 * Interface-type layout callback for post-detail replies; it always answers with its stored layout
 * id.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostDetailReplyLayout extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int layout;

    /**
     * Neither the item's contents nor its position changes the result.
     */
    public final Integer invoke(Object obj, Integer i) {
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return layout;
    }

    public PostDetailReplyLayout(int layout) {
        super(2);
        this.layout = layout;
    }
}
