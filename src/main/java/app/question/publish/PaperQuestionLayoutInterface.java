package app.question.publish;

public final class PaperQuestionLayoutInterface extends d8.h_2 implements c8.p_2 {
    public final int $layout;

    public PaperQuestionLayoutInterface(int layout) {
        super(2);
        this.$layout = layout;
    }

    /**
     * Every item and position gets the same layout; both arguments are ignored.
     */
    @Override
    public Object j(Object o, Object index) {
        return $layout;
    }
}
