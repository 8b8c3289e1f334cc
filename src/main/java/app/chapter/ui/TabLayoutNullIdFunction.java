/*
 * A two-argument function that checks that its first argument is not null and casts its second to
 * Number. Neither value is used; it returns its stored int.
 */
package app.chapter.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabLayoutNullIdFunction extends Lambda implements Function2 {

    public final int layout;

    public TabLayoutNullIdFunction(int i) {
        super(2);
        this.layout = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return this.layout;
    }
}
