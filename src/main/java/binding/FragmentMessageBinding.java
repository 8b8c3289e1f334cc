/*
 * Holds four views of the message layout as public final fields fixed at construction; callers
 * read them directly.
 */
package binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Views of frg_message: the tab row with its settings button, and the pager below.
 */
public final class FragmentMessageBinding {
    public final LinearLayout rootView;
    public final DslTabLayout tabLayout;
    public final AppCompatImageView imageView;
    public final ViewPager2 viewPager;

    /**
     * Fields are assigned in argument order; no argument is checked for null.
     */
    public FragmentMessageBinding(LinearLayout rootView, DslTabLayout tabLayout, AppCompatImageView imageView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }
}
