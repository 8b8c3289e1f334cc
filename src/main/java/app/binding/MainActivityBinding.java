/*
 * Holds the main screen's root LinearLayout, BottomNavigationView and ViewPager2. The constructor
 * stores each one as given, without lookup.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding {
    public final LinearLayout rootLayout;

    public final BottomNavigationView bottomNav;

    public final ViewPager2 pager;

    public MainActivityBinding(LinearLayout rootLayout, BottomNavigationView bottomNav,
                               ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.pager = pager;
    }
}
