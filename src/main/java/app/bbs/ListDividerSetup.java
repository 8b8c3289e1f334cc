package app.bbs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListDividerSetup extends Lambda implements Function1<q2.f_2, Unit> {
    /**
     * Shared stateless instance. Every list that uses it gets the same divider arguments.
     */
    public static final ListDividerSetup INSTANCE = new ListDividerSetup();

    public ListDividerSetup() {
        super(1);
    }

    public final Unit invoke(q2.f_2 brvDivider) {
        Intrinsics.checkNotNullParameter(brvDivider, "$this$divider");
        brvDivider.k(8, true);
        return Unit.INSTANCE;
    }
}
