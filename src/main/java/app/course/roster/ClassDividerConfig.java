package app.course.roster;

import b6.Intrinsics;

import c8.Function1;

import d8.Lambda;

import app.recycler.DefaultDecoration;

import s7.Unit;

/**
 * Divider builder for the class roster list. It holds no state, so the one shared INSTANCE serves
 * every list.
 */
public final class ClassDividerConfig extends Lambda
        implements Function1 {
    public static final ClassDividerConfig INSTANCE = new ClassDividerConfig();

    public ClassDividerConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DefaultDecoration dividerOrientationGridConfig = (DefaultDecoration) o;
        Intrinsics.f(dividerOrientationGridConfig, "$this$divider");
        // These are the same arguments as RosterDividerConfig. Keep both in step if the look
        // changes.
        dividerOrientationGridConfig.k(13, true);
        return Unit.INSTANCE;
    }
}
