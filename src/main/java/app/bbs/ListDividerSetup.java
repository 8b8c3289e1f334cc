/*
 * Gives a BRV list a fixed divider width of 8, with the flag telling BRV to read that width in dp.
 */
package app.bbs;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListDividerSetup extends Lambda<Unit> implements Function1<DefaultDecoration, Unit> {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final ListDividerSetup INSTANCE = new ListDividerSetup();

    public ListDividerSetup() {
        super(1);
    }

    public final Unit invoke(DefaultDecoration brvDivider) {
        Intrinsics.checkNotNullParameter(brvDivider, "$this$divider");
        brvDivider.setDivider(8, true);
        return Unit.INSTANCE;
    }
}
