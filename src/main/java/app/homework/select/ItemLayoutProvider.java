/*
 * A two-argument lambda that checks its first argument for null and always returns the layout
 * resource id it was built with. QuestionAdapterSetup registers it for QuestionModel items.
 */
package app.homework.select;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ItemLayoutProvider extends Lambda implements Function2 {
    public final int layoutRes;

    public ItemLayoutProvider(int layoutRes) {
        super(2);
        this.layoutRes = layoutRes;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument must be a Number, but its value is not used.
        int i = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(o, "$this$addInterfaceType");
        return layoutRes;
    }
}
