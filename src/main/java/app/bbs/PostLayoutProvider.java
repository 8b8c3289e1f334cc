/*
 * Returns its fixed layout id for every item and ignores the position. PostListBinder registers it
 * through addInterfaceType when BBSModel is an interface.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostLayoutProvider extends Lambda implements Function2 {
    public final int layoutId;

    public PostLayoutProvider(int layoutId) {
        super(2);
        this.layoutId = layoutId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return Integer.valueOf(this.layoutId);
    }
}
