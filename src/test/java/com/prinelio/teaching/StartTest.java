/*
 * Boots the app under Robolectric on a fixed 360x640dp xhdpi screen and waits until the device is
 * idle. It then checks that BaseInitializer ran eagerly and that AppContextHolder holds the
 * Application. Finally it checks that a logged-out start ends on LoginActivity with the account
 * field, password field and login button shown.
 */
package com.prinelio.teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.startup.AppInitializer;

import com.prinelio.teaching.initializer.BaseInitializer;
import com.prinelio.teaching.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.click.AppContextHolder;
import stubs.device.Device;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void loggedOutUserGoesFromSplashToLogin() throws Exception {
        Device device = new Device(System.out).start().waitIdle();

        assertTrue(AppInitializer.getInstance(RuntimeEnvironment.getApplication()).isEagerlyInitialized(BaseInitializer.class));
        // assertSame checks identity, not equality: the holder must return the very Application
        // object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.INSTANCE.requireContext());
        assertEquals(LoginActivity.class, device.current().getClass());
        // isShown requires the view and all of its ancestors to be visible, not merely present in
        // the layout.
        assertTrue(device.find("etAccount").isShown());
        assertTrue(device.find("etPwd").isShown());
        assertTrue(device.find("btnLogin").isShown());
    }
}
