package app.course.roster;

import b6.Intrinsics;

import c8.Function1;

import d8.Lambda;

import app.recycler.DefaultDecoration;

import s7.Unit;

/**
 * Same divider arguments as ClassDividerConfig. It holds no state, so the single INSTANCE is
 * shared.
 */
public final class RosterDividerConfig extends Lambda
        implements Function1 {
    public static final RosterDividerConfig INSTANCE = new RosterDividerConfig();

    public RosterDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DefaultDecoration dividerOrientationGridConfig = (DefaultDecoration) o;
        Intrinsics.f(dividerOrientationGridConfig, "$this$divider");
        dividerOrientationGridConfig.k(13, true);
        return Unit.INSTANCE;
    }
}
