/*
 * Layout callback for system-message rows registered through addInterfaceType. It rejects a null
 * model receiver, reads the position as a Number without using it, and returns the constructor's
 * layout ID.
 */
package app.message;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemLayoutFactory extends Lambda implements Function2 {
    public final /* synthetic */ int layout;

    public SystemLayoutFactory(int layout) {
        super(2);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return Integer.valueOf(this.layout);
    }
}
