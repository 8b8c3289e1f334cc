/*
 * Configures the divider decoration of the class roster list. ClassDetailFragment passes the
 * shared INSTANCE to RecyclerUtilsKt.divider during onViewCreated.
 */
package app.course.roster;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;

public final class ClassDividerConfig extends Lambda
        implements Function1 {
    public static final ClassDividerConfig INSTANCE = new ClassDividerConfig();

    public ClassDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DefaultDecoration dividerOrientationGridConfig = (DefaultDecoration) o;
        Intrinsics.checkNotNullParameter(dividerOrientationGridConfig, "$this$divider");
        // Uses the same arguments as RosterDividerConfig, so both configure the decoration the
        // same way.
        dividerOrientationGridConfig.setDivider(13, true);
        return Unit.INSTANCE;
    }
}
