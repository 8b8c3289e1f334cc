/*
 * Returns one fixed layout id for every item; AtStudentListSetup puts it straight into the
 * adapter's type pool map.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentMapLayout extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int layout;

    /**
     * Neither the item nor its position affects the result.
     */
    public final Integer invoke(Object obj, Integer i) {
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return layout;
    }

    public AtStudentMapLayout(int layout) {
        super(2);
        this.layout = layout;
    }
}
