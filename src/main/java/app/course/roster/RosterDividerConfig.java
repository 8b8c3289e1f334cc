/*
 * Configures a divider decoration with the same setDivider call as ClassDividerConfig, but with
 * typed generic parameters instead of Object ones.
 */
package app.course.roster;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;

public final class RosterDividerConfig extends Lambda<Unit>
        implements Function1<DefaultDecoration, Unit> {
    public static final RosterDividerConfig INSTANCE = new RosterDividerConfig();

    public RosterDividerConfig() {
        super(1);
    }

    @Override
    public Unit invoke(DefaultDecoration dividerOrientationGridConfig) {
        // A null decoration throws NullPointerException here before any setting is applied.
        Intrinsics.checkNotNullParameter(dividerOrientationGridConfig, "$this$divider");
        dividerOrientationGridConfig.setDivider(13, true);
        return Unit.INSTANCE;
    }
}
