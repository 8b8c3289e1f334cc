/*
 * A shared, stateless lambda that configures a DefaultDecoration wherever a divider block is
 * expected, calling setDivider with 1 and false and returning Unit.
 */
package app.homework.select;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;

public final class DividerConfigAction extends Lambda<Unit> implements Function1<DefaultDecoration, Unit> {

    /**
     * One instance serves every caller because invoke keeps no state between calls.
     */
    public static final DividerConfigAction INSTANCE = new DividerConfigAction();

    public DividerConfigAction() {
        super(1);
    }

    @Override
    public Unit invoke(DefaultDecoration divider) {
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.setDivider(1, false);
        return Unit.INSTANCE;
    }
}
