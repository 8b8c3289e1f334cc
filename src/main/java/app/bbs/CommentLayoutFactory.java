package app.bbs;

/**
 * Like CommentLayoutProvider, returns the fixed layout id whatever the position.
 */
public final class CommentLayoutFactory extends d8.h_2 implements c8.p_2 {
    public final int $layout;

    public CommentLayoutFactory(int layout) {
        super(2);
        this.$layout = layout;
    }

    @Override
    public Object j(Object receiver, Object position) {
        ((Number) position).intValue();
        b6.j_2.f(receiver, "$this$null");
        return this.$layout;
    }
}
