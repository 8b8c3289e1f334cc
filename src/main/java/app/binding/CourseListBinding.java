/*
 * Holds the views of the course-list page: a DslTabLayout with a ViewPager2, a round avatar, a
 * greeting, a filter bar and an action text. Unlike the other bindings here, it names its root
 * rootView and also exposes it through getRoot.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import net.csdn.roundview.RoundImageView;

/**
 * Views of frg_course: llFilter is the filter bar (tabLayout), tvAction the add-course button
 * (tvAddCourse) and tvGreeting the greeting (tvHello).
 */
public final class CourseListBinding {
    public final LinearLayout rootView;
    public final DslTabLayout dslTabLayout;
    public final RoundImageView ivHead;
    public final LinearLayout llFilter;
    public final TextView tvAction;
    public final TextView tvFilter;
    public final TextView tvGreeting;
    public final ViewPager2 viewPager;

    /**
     * Only stores the eight given views; tvAction, tvFilter and tvGreeting share a type, so their
     * order must match.
     */
    public CourseListBinding(LinearLayout rootView, DslTabLayout dslTabLayout, RoundImageView ivHead,
            LinearLayout llFilter, TextView tvAction, TextView tvFilter, TextView tvGreeting,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dslTabLayout = dslTabLayout;
        this.ivHead = ivHead;
        this.llFilter = llFilter;
        this.tvAction = tvAction;
        this.tvFilter = tvFilter;
        this.tvGreeting = tvGreeting;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same reference as the public rootView field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
