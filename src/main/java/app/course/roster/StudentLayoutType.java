package app.course.roster;

import b6.Intrinsics;

import c8.Function2;

import d8.Lambda;

/**
 * Returns the same layout for every position. Casting position to Number throws ClassCastException
 * if it is anything else.
 */
public final class StudentLayoutType extends Lambda
        implements Function2 {
    public final int layoutRes;

    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.f(receiver, "$this$addInterfaceType");
        return layoutRes;
    }

    public StudentLayoutType(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }
}
