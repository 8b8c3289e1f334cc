package app.course;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.ICourseUiModel;

/**
 * Registers one card layout for every ICourseUiModel, together with the card binder and the click
 * handler.
 */
public final class CourseListSetup extends d8.h_2 implements c8.p_2 {
    public final CourseListFragment2 this$0;

    public CourseListSetup(CourseListFragment2 fragment) {
        super(2);
        this.this$0 = fragment;
    }

    public final void invoke(q2.e_2 adapter, RecyclerView it) {
        // interfaces are registered separately from concrete model classes
        if (androidx.fragment.app.m_2.p(adapter, "$this$setup", it, "it", ICourseUiModel.class)) {
            // Both branches register the same layout id.
            adapter.t(ICourseUiModel.class, new LayoutTypeProvider(2131427453));
        } else {
            adapter.k.put(ICourseUiModel.class, new LayoutTypeFallback(2131427453));
        }
        adapter.G(new CourseCardBinder(this.this$0));
        // Clicks are bound only to the id CourseCardBinder looks up as btJoin, not to the whole
        // card.
        adapter.H(new int[]{2131230894}, new CourseClickHandler(this.this$0));
    }

    @Override
    public Object j(Object obj, Object obj2) {
        invoke((q2.e_2) obj, (RecyclerView) obj2);
        return s7.k_2.a;
    }
}
