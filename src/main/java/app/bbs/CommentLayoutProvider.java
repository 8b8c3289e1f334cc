package app.bbs;

/**
 * Layout callback that ignores the position and always returns the fixed layout resource.
 */
public final class CommentLayoutProvider extends d8.h_2 implements c8.p_2 {
    public final int $layout;

    public CommentLayoutProvider(int layout) {
        super(2);
        this.$layout = layout;
    }

    @Override
    public Object j(Object receiver, Object position) {
        ((Number) position).intValue();
        b6.j_2.f(receiver, "$this$addInterfaceType");
        return this.$layout;
    }
}
