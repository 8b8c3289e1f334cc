/*
 * Checks that the message settings switches start from their defaults and keep their new states
 * across a relaunch of the app. It also checks that turning notifications off hides the group of
 * child switches, both at once and on reopening. The screen is opened from the message tab's
 * settings button each time, so every check reads the state the screen loads when it opens.
 */
package com.prinelio.teaching.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.message.settings.MessageSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.device.Device;

/** Message settings, opened from the message tab's settings button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageSettingsTest {
    /**
     * Reads a switch by view id; the cast accepts any CompoundButton, so the helper works for
     * switches and check boxes alike.
     */
    private static boolean checked(Device device, String id) {
        return ((CompoundButton) device.find(id)).isChecked();
    }

    @Test
    public void switchesAreSavedAndShownAgainOnReopen() throws Exception {
        Device device = AccountTest.loggedInDevice();
        device.tap("menu_message").waitIdle().tap("ivSettings").waitIdle();
        assertEquals(MessageSettingActivity.class, device.current().getClass());
        assertTrue(checked(device, "switchHomework"));
        assertFalse(checked(device, "switchQuestionnaire"));

        device.tap("switchHomework").waitIdle().tap("switchQuestionnaire").waitIdle().back().waitIdle();
        // The relaunch drops the running screens, so the states read next can come only from what
        // was saved before going back, not from views left alive.
        device.relaunch().waitIdle().tap("menu_message").waitIdle().tap("ivSettings").waitIdle();

        assertTrue(checked(device, "switchNotification"));
        assertTrue(checked(device, "switchBbsMessage"));
        assertFalse(checked(device, "switchHomework"));
        assertTrue(checked(device, "switchQuestionnaire"));

        device.tap("switchNotification").waitIdle();
        assertFalse(device.current().findViewById(R.id.llChildNotification).isShown());
        device.back().waitIdle().tap("ivSettings").waitIdle();
        assertFalse(checked(device, "switchNotification"));
        assertFalse(device.current().findViewById(R.id.llChildNotification).isShown());
    }
}
