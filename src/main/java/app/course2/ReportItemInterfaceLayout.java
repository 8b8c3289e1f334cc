/*
 * Entry that ClassReportSetup passes to addInterfaceType for ClassReportModel; it returns its
 * fixed number, whatever arguments it gets.
 */
package app.course2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportItemInterfaceLayout extends Lambda implements Function2 {
    public final int layout;

    public ReportItemInterfaceLayout(int i) {
        super(2);
        this.layout = i;
    }

    /**
     * The position is unboxed and discarded, and the receiver is only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return layout;
    }
}
