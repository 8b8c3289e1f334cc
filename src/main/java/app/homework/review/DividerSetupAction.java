/*
 * Stateless divider setup, shared through one static instance, that gives a list decoration a 13
 * dp divider.
 */
package app.homework.review;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerSetupAction extends Lambda implements Function1 {
    public static final DividerSetupAction INSTANCE = new DividerSetupAction();

    public DividerSetupAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DefaultDecoration dividerSetup = (DefaultDecoration) obj;
        Intrinsics.checkNotNullParameter(dividerSetup, "$this$divider");
        // In BRV the second argument marks the width as dp rather than pixels.
        dividerSetup.setDivider(13, true);
        return Unit.INSTANCE;
    }
}
