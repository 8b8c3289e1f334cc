/*
 * Returns the layout id it was built with for every item and ignores the position argument.
 * AtStudentBinder registers it in the adapter's type pool for AtStudentModel.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutProvider extends Lambda implements Function2 {
    public final int layoutId;

    public LayoutProvider(int layoutId) {
        super(2);
        this.layoutId = layoutId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return Integer.valueOf(this.layoutId);
    }
}
