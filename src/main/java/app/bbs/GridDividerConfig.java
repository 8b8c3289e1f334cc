package app.bbs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared instance; each call only reconfigures the divider it is given.
 */
public final class GridDividerConfig extends Lambda implements Function1 {
    public static final GridDividerConfig INSTANCE = new GridDividerConfig();

    public GridDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        q2.f_2 divider = (q2.f_2) o;
        divider.k(8, true);
        divider.l(s2.a_2.GRID);
        return Unit.INSTANCE;
    }
}
