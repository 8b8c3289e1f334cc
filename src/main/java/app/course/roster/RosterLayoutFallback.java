/*
 * Returns the layout id it was built with for every item, whatever the position. RosterListSetup
 * puts it in the type pool when StudentModel is a concrete class.
 */
package app.course.roster;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RosterLayoutFallback extends Lambda
        implements Function2 {
    public final int layoutRes;

    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return layoutRes;
    }

    public RosterLayoutFallback(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }
}
