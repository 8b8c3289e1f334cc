/*
 * Returns the layout id stored at construction whatever the two arguments are, giving every item
 * one fixed layout.
 */
package app.bbs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutProvider2 extends Lambda implements Function2 {
    public final int layout;

    public LayoutProvider2(int layout) {
        super(2);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return layout;
    }
}
