/*
 * Configures the BRV BindingAdapter for a CourseListFragment2 list. Every ICourseUiModel item uses
 * one card layout, cards are bound by CourseCardBinder, and clicks on the join button go to
 * CourseClickHandler.
 */
package app.course;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.ICourseUiModel;

public final class CourseListSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CourseListFragment2 this$0;

    public CourseListSetup(CourseListFragment2 fragment) {
        super(2);
        this.this$0 = fragment;
    }

    public final void invoke(com.drake.brv.BindingAdapter adapter, RecyclerView it) {
        // interfaces are registered separately from concrete model classes
        if (ICourseUiModel.class.isInterface()) {
            adapter.addInterfaceType(ICourseUiModel.class, new LayoutTypeProvider(2131427453));
        } else {
            adapter.getTypePool().put(ICourseUiModel.class, new LayoutTypeFallback(2131427453));
        }
        adapter.onBind(new CourseCardBinder(this.this$0));
        // Clicks are handled only for this one view ID, the same one CourseCardBinder binds as the
        // join button.
        adapter.onClick(new int[]{2131230894}, new CourseClickHandler(this.this$0));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((com.drake.brv.BindingAdapter) obj, (RecyclerView) obj2);
        return kotlin.Unit.INSTANCE;
    }
}
