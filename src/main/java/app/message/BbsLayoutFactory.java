package app.message;

/**
 * Returns the same layout for every position; the position is only unboxed, which throws if it is
 * null.
 */
public final class BbsLayoutFactory extends d8.h_2 implements c8.p_2 {
    public final /* synthetic */ int layout;

    public BbsLayoutFactory(int layout) {
        super(2);
        this.layout = layout;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        b6.j_2.f(obj, "$this$addInterfaceType");
        return Integer.valueOf(this.layout);
    }
}
