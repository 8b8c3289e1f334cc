/*
 * Stateless callback, shared through INSTANCE, that configures the divider decoration of a list.
 */
package app.bbs;

import com.drake.brv.DefaultDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConfigurator extends Lambda implements Function1 {
    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DefaultDecoration divider = (DefaultDecoration) o;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        // The true argument tells the decoration to read 11 as dp rather than pixels, so the gap
        // scales with screen density.
        divider.setDivider(11, true);
        return Unit.INSTANCE;
    }
}
