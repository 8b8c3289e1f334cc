/*
 * Layout-picking callback for the BRV adapter that always returns the layout id given at
 * construction.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentBindingLayout extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int layout;

    /**
     * Both arguments are ignored; a null receiver throws before the stored id is returned.
     */
    public final Integer invoke(Object obj, Integer i) {
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return layout;
    }

    public AtStudentBindingLayout(int layout) {
        super(2);
        this.layout = layout;
    }
}
