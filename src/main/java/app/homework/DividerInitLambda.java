/*
 * Serves as the divider block for the list's BRV DefaultDecoration: the decoration arrives as the
 * receiver, is checked non-null, and is configured in place before Unit is returned.
 */
package app.homework;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. The divider block only calls setDivider(11, true) on the builder.
 */
public final class DividerInitLambda extends Lambda implements Function1 {
    public static final DividerInitLambda INSTANCE = new DividerInitLambda();

    public DividerInitLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DefaultDecoration dividerBuilder = (DefaultDecoration) obj;
        // A null receiver fails here before any setting is applied.
        Intrinsics.checkNotNullParameter(dividerBuilder, "$this$divider");
        dividerBuilder.setDivider(11, true);
        return Unit.INSTANCE;
    }
}
