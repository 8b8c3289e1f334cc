package video;

import b6.j_2;
import c8.p_2;

import d8.h_2;

public final class ProgressLayoutBinder2 extends h_2 implements p_2 {
    public final int $layout;

    /**
     * Used for concrete item types; the position never changes the layout returned.
     */
    @Override
    public Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        j_2.f(obj, "$this$null");
        return Integer.valueOf(this.$layout);
    }

    public ProgressLayoutBinder2(int i) {
        super(2);
        this.$layout = i;
    }
}
