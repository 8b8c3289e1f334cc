package app.main;

import androidx.viewpager2.widget.ViewPager2;

import com.prinelio.teaching.ui.main.MainActivity;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;


    public MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The page index is used directly as the menu item index. The ViewPager2 pages must therefore
     * line up with the navigation menu items and never outnumber them.
     */
    @Override
    public void onPageSelected(int position) {
        // 同步选中对应位置的菜单项
        activity.getBinding().bottomNav.getMenu().getItem(position).setChecked(true);
    }
}
