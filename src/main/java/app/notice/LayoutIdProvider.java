/*
 * Returns the fixed layout id given at construction for every item, whatever the arguments;
 * NoticeListSetup registers it through addInterfaceType. The second argument must be a Number and
 * the first non-null, otherwise the call throws.
 */
package app.notice;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class LayoutIdProvider extends Lambda implements Function2 {
    public final int layoutId;

    public LayoutIdProvider(int i) {
        super(2);
        this.layoutId = i;
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return Integer.valueOf(this.layoutId);
    }
}
