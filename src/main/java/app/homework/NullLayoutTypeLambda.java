/*
 * Layout chooser that SetupAdapterLambda stores directly in BRV's typePool when HomeworkModel is
 * not an interface; like LayoutTypeLambda, it ignores its arguments and returns layoutRes.
 */
package app.homework;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullLayoutTypeLambda extends Lambda implements Function2 {
    public final int layoutRes;

    public NullLayoutTypeLambda(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return layoutRes;
    }
}
