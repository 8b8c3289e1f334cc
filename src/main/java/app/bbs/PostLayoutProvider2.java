package app.bbs;

import b6.Intrinsics;
import c8.Function2;
import d8.Lambda;

/**
 * Maps every item to the fixed layoutId. The second argument is cast to Number but otherwise
 * unused.
 */
public final class PostLayoutProvider2 extends Lambda implements Function2 {
    public final int layoutId;

    public PostLayoutProvider2(int layoutId) {
        super(2);
        this.layoutId = layoutId;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.f(obj, "$this$null");
        return Integer.valueOf(this.layoutId);
    }
}
