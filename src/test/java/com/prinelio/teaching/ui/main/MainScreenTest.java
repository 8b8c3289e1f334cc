/*
 * Checks on a logged-in device that the main screen opens on page 0 with the greeting shown, and
 * that the bottom items and the pager stay in step both ways. Tapping an item turns the pager, and
 * turning the pager selects the matching item.
 */
package com.prinelio.teaching.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.login.AccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.device.Device;

/** The main screen after log in: the course page, and the bottom items and pages turning each other. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {
    @Test
    public void bottomItemsAndPagesTurnTogether() throws Exception {
        Device device = AccountTest.loggedInDevice();
        ViewPager2 pages = (ViewPager2) device.find("vp");
        BottomNavigationView nav = (BottomNavigationView) device.find("navigationView");
        // Page 0 is the course page (turning back to it selects menu_course below), so the
        // greeting in it must be visible right after login.
        assertEquals(0, pages.getCurrentItem());
        assertTrue(device.find("tvHello").isShown());

        device.tap("menu_message").waitIdle();
        assertEquals(1, pages.getCurrentItem());

        device.tap("menu_mine").waitIdle();
        assertEquals(2, pages.getCurrentItem());

        // Passing false jumps straight to page 0 with no scroll animation; waitIdle then lets the
        // pending page-change work update the selected bottom item before the check.
        pages.setCurrentItem(0, false);
        device.waitIdle();
        assertEquals(R.id.menu_course, nav.getSelectedItemId());
    }
}
