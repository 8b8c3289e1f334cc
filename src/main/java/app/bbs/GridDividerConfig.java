/*
 * Configures a list decoration as a grid divider with a width of 8. setDivider's true flag gives
 * that width in dp rather than pixels, and the GRID orientation draws the gaps between items on
 * both axes.
 */
package app.bbs;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GridDividerConfig extends Lambda implements Function1 {
    public static final GridDividerConfig INSTANCE = new GridDividerConfig();

    public GridDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DefaultDecoration divider = (DefaultDecoration) o;
        divider.setDivider(8, true);
        divider.setOrientation(DividerOrientation.GRID);
        return Unit.INSTANCE;
    }
}
