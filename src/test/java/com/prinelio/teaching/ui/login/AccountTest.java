/*
 * Drives login, phone binding, password recovery, the saved session and token expiry through the
 * app's real screens in Robolectric. loggedOutDevice resets the saved user, the cached user and
 * the captcha so that each test starts like a new process. loggedInDevice builds on it and is also
 * used by other tests as their starting point. The tests type into fields by id, tap buttons and
 * then check the current Activity, toasts, UserHelper's state and codes read back from
 * Device.server().
 */
package com.prinelio.teaching.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.main.MainActivity;
import com.prinelio.teaching.ui.mine.password.EditPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import kotlin.UninitializedPropertyAccessException;

import app.click.UserHelper;
import app.network.Services;
import stubs.device.Device;

/** The account jobs from the program's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    private Device device;

    @Before
    public void loggedOut() throws Exception {
        // Runs before every test, so no test sees the login state of an earlier one.
        device = loggedOutDevice();
    }

    /** A device started as a fresh process would start it: no cached user, no pending captcha. */
    public static Device loggedOutDevice() throws Exception {
        try {
            // Writing an empty string over KEY_USER_MODEL drops the saved user. The preferences
            // throw UninitializedPropertyAccessException when they haven't been set up yet in this
            // process, and then there is nothing to clear.
            Services.Preferences.INSTANCE.putString("KEY_USER_MODEL", "");
        } catch (UninitializedPropertyAccessException firstStartOfTheProcess) {
            // nothing saved yet
        }
        // The cached user and the captcha are static, so they outlive a Device. They are reset by
        // reflection to null, and a passed or pending captcha can't carry over into the next test.
        for (Field field : new Field[]{UserHelper.class.getDeclaredField("cachedUser"),
                app.login.LoginViewModel.class.getDeclaredField("captcha")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        // Device output goes to a buffer that is never read, which keeps its logging out of the
        // test output.
        return new Device(new PrintStream(new ByteArrayOutputStream())).start().waitIdle();
    }

    /** A fresh start logged in as teacher01, on the main screen. */
    public static Device loggedInDevice() throws Exception {
        // teacher01 has a bound phone, so this login ends on the main screen without a binding
        // step.
        return loggedOutDevice().type("etAccount", "teacher01").type("etPwd", "Teach@2024").tap("btnLogin").waitIdle();
    }

    private void login(String account, String password) throws Exception {
        device.type("etAccount", account).type("etPwd", password).tap("btnLogin").waitIdle();
    }

    private static String toast() {
        // Unlike the homework tests, this throws when no toast was shown.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void logInOpensMainAndSavesTheUser() throws Exception {
        login("teacher01", "Teach@2024");

        assertEquals(MainActivity.class, device.current().getClass());
        assertEquals("13800000001", UserHelper.INSTANCE.getCurrentUser().getMobilePhone());
    }

    @Test
    public void anEmptyAccountIsToldAndAnEmptyPasswordKeepsLoginOff() throws Exception {
        device.tap("btnLogin").waitIdle();
        // With the account empty, the tap gives the input_account toast. With only the account
        // filled, the button stays off until a password is typed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_account), toast());

        device.type("etAccount", "teacher01");
        assertFalse(device.find("btnLogin").isEnabled());
        device.type("etPwd", "x");
        assertTrue(device.find("btnLogin").isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        login("teacher01", "nope");

        assertEquals("用户名或密码错误", toast());
        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(UserHelper.INSTANCE.isLoggedIn());
    }

    @Test
    public void aUserWithoutPhoneBindsOneThenReachesMain() throws Exception {
        login("teacher02", "Lee#2024");
        assertEquals(BindPhoneActivity.class, device.current().getClass());

        device.type("etPhone", "13900000002").tap("btnGetCode").waitIdle();
        // A wrong code keeps the user on the bind screen. Only the code the server last sent to
        // that phone passes.
        device.type("etCode", "000000").tap("btnOk").waitIdle();
        assertEquals(BindPhoneActivity.class, device.current().getClass());

        device.type("etCode", Device.server().lastSmsCode("13900000002")).tap("btnOk").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());
        // Relaunching reloads the saved user, which shows that the bound phone was stored and not
        // only held in memory.
        device.relaunch().waitIdle();
        assertEquals("13900000002", UserHelper.INSTANCE.getCurrentUser().getMobilePhone());
    }

    @Test
    public void foundPasswordReplacesTheOldOne() throws Exception {
        device.tap("tvForgetPwd");
        device.type("etPhone", "13800000001").tap("btnGetCode").waitIdle();
        device.type("etCode", Device.server().lastSmsCode("13800000001")).tap("btnOk").waitIdle();
        assertEquals(EditPasswordActivity.class, device.current().getClass());

        device.type("et_new_pwd", "Fresh2025").type("et_new_pwd_again", "Fresh2025").tap("btn_confirm").waitIdle();
        assertEquals(LoginActivity.class, device.current().getClass());

        // The old password is refused after the reset and the new one is accepted.
        login("teacher01", "Teach@2024");
        assertEquals(LoginActivity.class, device.current().getClass());
        login("teacher01", "Fresh2025");
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void aSavedUserGoesStraightToMain() throws Exception {
        login("teacher01", "Teach@2024");

        device.relaunch().waitIdle();

        assertEquals(MainActivity.class, device.current().getClass());
        assertTrue(UserHelper.INSTANCE.isLoggedIn());
    }

    @Test
    public void afterThreeFailuresTheCaptchaIsAskedAndLoginGoesOn() throws Exception {
        // After three wrong passwords, even the right one stays on the login screen until the
        // captcha code that the server issued for teacher01 is entered and submitted with
        // textViewTitle.
        for (int i = 0; i < 3; i++) {
            login("teacher01", "nope");
        }
        login("teacher01", "Teach@2024");
        assertEquals(LoginActivity.class, device.current().getClass());
        String code = Device.server().captchaCode("teacher01");
        assertNotNull(code);

        device.type("etCode", code).tap("textViewTitle").waitIdle();

        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void anExpiredTokenSendsTheUserToLoginLoggedOut() throws Exception {
        login("teacher01", "Teach@2024");

        // A fresh server knows no token: the saved one has expired.
        device = new Device(new PrintStream(new ByteArrayOutputStream())).start().waitIdle();

        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(UserHelper.INSTANCE.isLoggedIn());
    }

    @Test
    public void aSignInThatExpiresMidSessionSendsTheUserToLogin() throws Exception {
        login("teacher01", "Teach@2024");
        // Restarting the server drops the session, so the next request, made by opening the 消息
        // tab, sends the user to login with an expiry toast.
        Device.server().restart();

        device.tapText("消息").waitIdle();

        assertEquals(LoginActivity.class, device.current().getClass());
        assertTrue(ShadowToast.showedToast("登录过期，请重新登录"));
        login("teacher01", "Teach@2024");
        assertEquals(MainActivity.class, device.current().getClass());
    }
}
