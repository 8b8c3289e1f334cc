package app.course.roster;

import b6.Intrinsics;

import c8.Function2;

import d8.Lambda;

/**
 * Returns the same constant layout as StudentLayoutType. This version is stored directly with put
 * when the m_2.p check fails.
 */
public final class StudentLayoutFallback extends Lambda
        implements Function2 {
    public final int layoutRes;

    public StudentLayoutFallback(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }

    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.f(receiver, "$this$null");
        return layoutRes;
    }
}
