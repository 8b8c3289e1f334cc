/*
 * Returns the layout id fixed at construction for any pair of arguments, so every item gets the
 * same layout.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConstantLayoutResolver extends Lambda implements Function2 {
    public final int layout;

    public ConstantLayoutResolver(int layout) {
        super(2);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object $this$null, Object l) {
        return layout;
    }
}
