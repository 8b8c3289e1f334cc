/*
 * Binds a tabbed layout: a DslTabLayout, three tab text views and a ViewPager2 under a
 * RoundLinearLayout root. bind searches for the five children by ID in that order and builds the
 * binding once every one is found. If one is absent, it throws an exception that names the first
 * missing view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import net.csdn.roundview.RoundLinearLayout;

public final class MainTabBinding {
    public final RoundLinearLayout rootLayout;

    public final DslTabLayout tabLayout;

    public final TextView firstTabText;

    public final TextView secondTabText;

    public final TextView thirdTabText;

    public final ViewPager2 pager;

    public MainTabBinding(RoundLinearLayout rootLayout, DslTabLayout tabLayout,
                          TextView firstTabText, TextView secondTabText,
                          TextView thirdTabText, ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.thirdTabText = thirdTabText;
        this.pager = pager;
    }

    /**
     * id is reassigned before each lookup, so the message always points at the view that was not
     * found. For example, if the tab layout and the first two texts exist but the third text does
     * not, the fourth ID is reported. The root must be a RoundLinearLayout.
     */
    public static MainTabBinding bind(View rootView) {
        int id = 2131231013;
        DslTabLayout tabLayout = (DslTabLayout) ViewBindings.findChildViewById(rootView, 2131231013);
        if (tabLayout != null) {
            id = 2131231610;
            TextView firstTabText = (TextView) ViewBindings.findChildViewById(rootView, 2131231610);
            if (firstTabText != null) {
                id = 2131231621;
                TextView secondTabText = (TextView) ViewBindings.findChildViewById(rootView, 2131231621);
                if (secondTabText != null) {
                    id = 2131231727;
                    TextView thirdTabText = (TextView) ViewBindings.findChildViewById(rootView, 2131231727);
                    if (thirdTabText != null) {
                        id = 2131231765;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131231765);
                        if (pager != null) {
                            // Constructor arguments follow the same order as the lookups, each
                            // landing in the field of the same name.
                            return new MainTabBinding((RoundLinearLayout) rootView, tabLayout, firstTabText,
                                    secondTabText, thirdTabText, pager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
