/*
 * Ignores both arguments and always returns the layout id fixed at construction, giving such rows
 * one layout.
 */
package app.question.publish;

public final class PaperQuestionLayout extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $layout;

    public PaperQuestionLayout(int layout) {
        super(2);
        this.$layout = layout;
    }

    @Override
    public Object invoke(Object o, Object index) {
        return $layout;
    }
}
