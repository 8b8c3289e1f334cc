/*
 * Returns its fixed layout id for every item. StudentListSetup registers it through
 * addInterfaceType when StudentModel is an interface.
 */
package app.course.roster;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StudentLayoutType extends Lambda
        implements Function2 {
    public final int layoutRes;

    @Override
    public Object invoke(Object receiver, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(receiver, "$this$addInterfaceType");
        return layoutRes;
    }

    public StudentLayoutType(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }
}
