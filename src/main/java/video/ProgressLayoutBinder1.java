/*
 * Layout function that reads its second argument as an int and returns the fixed layout ID it was
 * built with; VideoDetailSetup passes it to addInterfaceType.
 */
package video;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ProgressLayoutBinder1 extends Lambda implements Function2 {
    public final int $layout;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The receiver item must be non-null; the quoted name appears only in the failure message.
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return Integer.valueOf(this.$layout);
    }

    public ProgressLayoutBinder1(int i) {
        super(2);
        this.$layout = i;
    }
}
