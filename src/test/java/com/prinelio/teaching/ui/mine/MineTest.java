/*
 * Exercises the mine tab against the API server run by the device helper, with each test starting
 * from a logged-in device already on that tab. Tests read and change the server's live data
 * through serverData, so a change made there is what the next request sees. They cover the profile
 * header and pull refresh, logging out, and changing the password, phone and avatar. They also
 * cover sending feedback and the version check, and other test classes reuse serverData to remove
 * records.
 */
package com.prinelio.teaching.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.TextView;

import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.login.LoginActivity;
import com.prinelio.teaching.ui.main.MainActivity;
import com.prinelio.teaching.ui.message.settings.MessageSettingActivity;
import com.prinelio.teaching.ui.mine.about.AboutActivity;
import com.prinelio.teaching.ui.mine.feedback.FeedbackActivity;
import com.prinelio.teaching.ui.mine.info.PersonalInfoActivity;
import com.prinelio.teaching.ui.mine.password.EditPasswordActivity;
import com.prinelio.teaching.ui.mine.phone.EditPhoneActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.click.UserHelper;
import app.click.VersionHelper;
import app.network.ApiHost;
import app.network.Services;
import stubs.device.Device;
import stubs.server.ApiServer;

/** The mine tab and the screens it leads to, from the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTest {
    private Device device;

    @Before
    public void onTheMineTab() throws Exception {
        device = AccountTest.loggedInDevice();
        device.tap("menu_mine").waitIdle();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The server stand-in's live data, for tests that change what it answers. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> serverData() throws Exception {
        // getDeclaredField plus setAccessible reach the field whatever its access. The returned
        // map is the live one, so puts and removes through it change later server answers.
        Field data = ApiServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (Map<String, Object>) data.get(Device.server());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> teacher01() throws Exception {
        // Index 0 of the teachers list is the logged-in account: its name shows in the header and
        // its photo changes with the avatar.
        return ((List<Map<String, Object>>) serverData().get("teachers")).get(0);
    }

    private void logInAgain(String password) throws Exception {
        device.type("etAccount", "teacher01").type("etPwd", password).tap("btnLogin").waitIdle();
    }

    @Test
    public void theTabShowsTheTeacherAndAPullReloadsIt() throws Exception {
        assertEquals("王建国", text("tvHeadName"));
        assertEquals("T2015001", text("tvHeadUserName"));
        assertEquals("128", text("tvCourseNum"));
        assertEquals("87小时10分钟", text("tvStudyTime"));

        // The name changes only in the server data, so the header can show it only after the
        // refresh below fetches the profile again.
        teacher01().put("name", "王建华");
        ((SmartRefreshLayout) device.find("refresh")).autoRefresh();
        device.waitIdle();

        assertEquals("王建华", text("tvHeadName"));

        device.tap("llNotice").waitIdle();
        assertEquals(MessageSettingActivity.class, device.current().getClass());
    }

    @Test
    public void logOutTellsTheServerAndClearsTheUser() throws Exception {
        // The token is captured before logging out, since logging out clears the user data that
        // holds it.
        String token = UserHelper.INSTANCE.getAccessToken();
        device.tap("btnQuit").tap("tvOk").waitIdle();

        assertEquals(LoginActivity.class, device.current().getClass());
        assertFalse(UserHelper.INSTANCE.isLoggedIn());
        assertEquals("", Services.Preferences.INSTANCE.getString("KEY_USER_MODEL", ""));
        Field tokens = ApiServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        // The server's token map, read by reflection like data, must no longer hold the old token,
        // so the logout reached the server and did not only clear local state.
        assertFalse(((Map<?, ?>) tokens.get(Device.server())).containsKey(token));
    }

    @Test
    public void aNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        device.tap("llHomework");
        assertEquals(EditPasswordActivity.class, device.current().getClass());
        device.type("et_old_pwd", "Teach@2024").type("et_new_pwd", "Fresh2025").type("et_new_pwd_again", "Fresh2025")
                .tap("btn_confirm").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());

        // After logging out, the old password must leave the login screen current, while the new
        // one reaches the main screen.
        device.tap("btnQuit").tap("tvOk").waitIdle();
        logInAgain("Teach@2024");
        assertEquals(LoginActivity.class, device.current().getClass());
        logInAgain("Fresh2025");
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void aWrongOldPasswordOrAMismatchIsTold() throws Exception {
        device.tap("llHomework");
        device.type("et_old_pwd", "Wrong2024").type("et_new_pwd", "Fresh2025").type("et_new_pwd_again", "Fresh2026")
                .tap("btn_confirm").waitIdle();
        // The mismatch is reported first even though the old password is also wrong. Only once the
        // second entry is corrected does the server's answer about the old password show.
        assertEquals(string(R.string.pwd_not_same), toast());

        device.type("et_new_pwd_again", "Fresh2025").tap("btn_confirm").waitIdle();
        assertEquals("原密码错误", toast());
        assertEquals(EditPasswordActivity.class, device.current().getClass());
    }

    @Test
    public void personalInfoShowsTheTeachersRowsAndChangesTheAvatar() throws Exception {
        device.tap("clUser").waitIdle();

        assertEquals(PersonalInfoActivity.class, device.current().getClass());
        device.findText("王建国");
        device.findText("T2015001");
        // findText is called only for its lookup: these rows must exist, with the phone number
        // shown masked.
        device.findText("138****0001");

        Object before = teacher01().get("photo");
        device.tap("clPersonal").waitIdle();
        device.tapText("相册").waitIdle();
        assertTheAvatarWasReplaced(before);
    }

    @Test
    public void aNewPhoneIsConfirmedByItsCodeAndShows() throws Exception {
        device.tap("clUser").waitIdle().tapText("手机号");
        assertEquals(EditPhoneActivity.class, device.current().getClass());

        device.type("et_phone", "13900000009").tap("btn_send_code").waitIdle();
        device.type("et_code", "000000").tap("btn_confirm").waitIdle();
        assertEquals("验证码错误或已失效", toast());
        assertEquals(EditPhoneActivity.class, device.current().getClass());

        // The wrong code 000000 is rejected first; lastSmsCode then gives the code the server
        // issued for this number, which returns to the info screen showing 139****0009.
        device.type("et_code", Device.server().lastSmsCode("13900000009")).tap("btn_confirm").waitIdle();
        assertEquals(PersonalInfoActivity.class, device.current().getClass());
        device.findText("139****0009");
    }

    @Test
    public void feedbackTypesLoadAnEmptyTextIsToldAndATextIsSubmitted() throws Exception {
        device.tap("llLearningReport").waitIdle();
        assertEquals(FeedbackActivity.class, device.current().getClass());

        device.tapText("使用问题").tap("btnOk").waitIdle();
        assertEquals("请输入反馈内容", toast());

        device.type("etFeedback", "作业批阅太慢");
        // The counter counts characters: the six-character entry shows 6 out of a limit of 500.
        assertEquals("6/500", text("tvContentCount"));
        device.tap("btnOk").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> feedbacks = (List<Map<String, Object>>) serverData().get("feedbacks");
        Map<String, Object> last = feedbacks.get(feedbacks.size() - 1);
        assertEquals("作业批阅太慢", last.get("message"));
        // The chosen type 使用问题 is sent as its server id ft2, and the typed text is the last
        // feedback stored.
        assertEquals("ft2", last.get("fkLeaveMessageTypeId"));
    }

    @Test
    public void aNewerVersionShowsTheNoticeAndIgnoreRemembersIt() throws Exception {
        device.tap("llAbout").waitIdle();
        assertEquals(AboutActivity.class, device.current().getClass());
        assertEquals("1.0", text("tvVersion"));

        device.tap("llCheckVersion").waitIdle();
        assertEquals("版本更新", text("tvTitle"));
        device.findText("优化作业批阅");
        device.findText("立即更新").performClick();
        Uri download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        // Tapping update starts an activity with the download address as its data. Its path is
        // then resolved against the API host to check that the server serves a non-empty file
        // there.
        assertEquals("https://downloads.example/files/teaching-2.0.0.apk", download.toString());
        try (InputStream in = new URL(ApiHost.getUrl().resolve(download.getPath()).toString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        device.waitIdle().tap("llCheckVersion").waitIdle();
        device.tapText("忽略此版本").waitIdle();

        // Ignoring stores the offered version code, 200, under KEY_IGNORE_VERSION_CODE; -1 is the
        // default read back when nothing was stored.
        assertEquals(200, VersionHelper.INSTANCE.getPrefs().getInt("KEY_IGNORE_VERSION_CODE", -1));
    }

    @Test
    public void noNewerVersionShowsItsToast() throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> version = (Map<String, Object>) serverData().get("version");
        // Lowering the server's versionCode to 1 makes the check report the app as up to date
        // instead of offering an update.
        version.put("versionCode", 1);
        device.tap("llAbout").waitIdle().tap("llCheckVersion").waitIdle();

        assertEquals("当前已是最新版本", toast());
    }

    private static void assertTheAvatarWasReplaced(Object before) throws Exception {
        // The server's photo value must differ from before, and the current user's photo must name
        // an existing local file.
        assertNotEquals(before, teacher01().get("photo"));
        String photo = UserHelper.INSTANCE.getCurrentUser().getUserPhoto();
        assertTrue(photo, new File(photo).isFile());
    }

    @Test
    public void aPickedCroppedPictureBecomesTheAvatar() throws Exception {
        Object before = teacher01().get("photo");
        device.tap("ivHead").waitIdle();
        device.tapText("相册").waitIdle();

        assertTheAvatarWasReplaced(before);
        // Each of the sheet's three choices must close it; sheetShown looks for the 拍照 entry to
        // tell whether the sheet is still open.
        assertFalse("the source sheet closes after 相册", sheetShown());
        device.tap("ivHead").waitIdle().tapText("拍照").waitIdle();
        assertFalse("and after 拍照", sheetShown());
        device.tap("ivHead").waitIdle().tapText("取消").waitIdle();
        assertFalse("and after 取消", sheetShown());
    }

    private boolean sheetShown() {
        try {
            // findText is treated as throwing IllegalArgumentException when no view shows the
            // text, which here means the sheet has closed.
            return device.findText("拍照") != null;
        } catch (IllegalArgumentException gone) {
            return false;
        }
    }
}
