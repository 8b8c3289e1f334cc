/*
 * Type-pool callback that returns its stored layout ID for every item and position.
 * CourseListSetup uses it when ICourseUiModel is registered as a concrete class.
 */
package app.course;

public final class LayoutTypeFallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $layoutId;

    public LayoutTypeFallback(int layoutId) {
        super(2);
        this.$layoutId = layoutId;
    }

    public final int invoke(Object obj, int position) {
        return this.$layoutId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The position arrives boxed as a Number; it is unboxed and then ignored.
        return invoke(obj, ((Number) obj2).intValue());
    }
}
