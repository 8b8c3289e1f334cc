/*
 * Stores a FrameLayout root, a text view and a ViewPager2 as passed. The TextView argument named
 * imageView becomes textView, and pager becomes vp.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerContainerBinding {
    public final FrameLayout frameLayout;

    public final TextView textView;

    public final ViewPager2 vp;

    public PagerContainerBinding(FrameLayout frameLayout, TextView imageView, ViewPager2 pager) {
        this.frameLayout = frameLayout;
        this.textView = imageView;
        this.vp = pager;
    }

}
