/*
 * Checks that opening a pushed notification while the message settings screen is in front brings
 * the app back to its main screen. The device helper's push delivers the message and
 * openNotification opens it. The final class check is what shows the receiver started the main
 * activity.
 */
package com.prinelio.teaching.ui.message;

import static org.junit.Assert.assertEquals;

import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.main.MainActivity;
import com.prinelio.teaching.ui.message.settings.MessageSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.device.Device;

/** The push entry points: a pushed notification, opened, reaches the app's push receiver, which opens the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushEntryTest {
    @Test
    public void anOpenedNotificationBringsTheAppToItsMainScreen() throws Exception {
        Device device = AccountTest.loggedInDevice();
        device.tap("menu_message").waitIdle().tap("ivSettings").waitIdle();
        assertEquals(MessageSettingActivity.class, device.current().getClass());

        device.push("新的作业已提交").openNotification().waitIdle();

        assertEquals(MainActivity.class, device.current().getClass());
    }
}
