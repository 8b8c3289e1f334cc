package com.prinelio.teaching.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.ICourseUiModel;
import com.prinelio.teaching.ui.course.add.AddCourseActivity;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.device.Device;

/** The course list of the main screen's first page: its pages, a failed refresh, its empty view, the filter and adding a course. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseListTest {
    /** The course names the shown list holds, in order. */
    static List<String> names(Device device) {
        List<String> names = new ArrayList<>();
        for (Object model : RecyclerUtilsKt.getModels((RecyclerView) device.find("rv"))) {
            ICourseUiModel course = (ICourseUiModel) model;
            names.add(course.getCourseName() == null ? course.getClassName() : course.getCourseName());
        }
        return names;
    }

    /**
     * Waits until the view {@code idName} shows: a first filter loads two answers and their adapters off the main
     * thread, which on a busy machine outlasts one quiet spell of {@link Device#waitIdle()}.
     */
    static Device shown(Device device, String idName) throws Exception {
        for (int i = 0; i < 20; i++) {
            try {
                device.waitIdle().find(idName);
                break;
            } catch (IllegalArgumentException notYet) {
                // keep waiting
            }
        }
        return device;
    }

    static Device otherTab(Device device) throws Exception {
        ((ViewGroup) device.find("dslTab")).getChildAt(1).performClick();
        return device.waitIdle();
    }

    @Test
    public void refreshShowsTheFirstPageLoadMoreAddsTheNextUntilNoMoreAndAFailedRefreshKeepsThem() throws Exception {
        Device device = AccountTest.loggedInDevice();
        assertTrue(((TextView) device.find("tvHello")).getText().toString().endsWith("，王建国老师"));

        List<String> first = names(device);
        assertEquals(8, first.size());
        assertEquals("高等数学", first.get(0));
        assertEquals("Pull Up To Load More", device.findText("Load More").getText().toString());

        for (int i = 0; i < 8 && names(device).size() == 8; i++) {
            device.scroll("rv", 1).waitIdle();
        }
        List<String> all = names(device);
        assertEquals(9, all.size());
        assertEquals(first, all.subList(0, 8));
        assertEquals("软件工程导论", all.get(8));
        device.findText("No More Data");

        for (int i = 0; i < 8 && names(device).size() == 9; i++) {
            device.pull("refreshLayout", 1).waitIdle();
        }
        assertEquals(first, names(device));

        Device.server().stop();
        device.pull("refreshLayout", 1).waitIdle();
        assertEquals(first, names(device));
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeacherWithoutWritingCoursesSeesTheEmptyView() throws Exception {
        Device device = AccountTest.loggedOutDevice();
        device.type("etAccount", "teacher02").type("etPwd", "Lee#2024").tap("btnLogin").waitIdle();
        device.type("etPhone", "13900000002").tap("btnGetCode").waitIdle();
        device.type("etCode", Device.server().lastSmsCode("13900000002")).tap("btnOk").waitIdle();
        assertEquals(2, names(device).size());

        otherTab(device);
        device.findText(RuntimeEnvironment.getApplication().getString(R.string.no_data));
        assertFalse(device.find("refreshLayout").findViewById(R.id.rv).isShown());
    }

    @Test
    public void anAddedCourseNeedsANameAndThenShowsInTheWritingList() throws Exception {
        Device device = otherTab(AccountTest.loggedInDevice());
        assertEquals(List.of("学术写作训练"), names(device));
        assertFalse("a writing course is no offline course", device.findText("学术写作训练").getRootView()
                .findViewById(R.id.tvOfflineCourseLabel).isShown());
        device.tap("tvAddCourse").waitIdle();
        assertEquals(AddCourseActivity.class, device.current().getClass());

        device.tap("tvCommit").waitIdle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_add_course_name_can_not_is_null),
                ShadowToast.getTextOfLatestToast());
        assertEquals(AddCourseActivity.class, device.current().getClass());

        device.type("etCourseName", "学术论文写作").tap("tvCommit").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());
        assertEquals(List.of("学术论文写作", "学术写作训练"), names(device));
    }

    @Test
    public void theFilterNarrowsTheListToASemestersCourse() throws Exception {
        Device device = AccountTest.loggedInDevice();
        shown(device.tap("tvFilter"), "llMenu").tapText("混合课程").waitIdle().tapText("2023-2024学年第二学期").waitIdle();
        device.tapText("操作系统").waitIdle();
        assertEquals(List.of("操作系统"), names(device));
        assertEquals("混合课程2023-2024学年第二学期操作系统", ((TextView) device.find("tvFilter")).getText().toString());
    }

    @Test
    public void aPickedCoverUploadsAndTheNewCourseCardCarriesIt() throws Exception {
        Device device = otherTab(AccountTest.loggedInDevice());
        device.tap("tvAddCourse").waitIdle();
        Activity editor = device.current();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));

        device.tap("llAddPic").waitIdle();
        View row = device.findText("相册");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        View menu = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        device.waitIdle();
        ShadowActivity host = shadowOf(editor);
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        device.waitIdle();
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra("output");
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(png.toByteArray()));
        host.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        device.waitIdle();
        assertTrue(device.find("ivCourse").isShown());

        device.type("etCourseName", "科技论文写作").tap("tvCommit").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());
        ICourseUiModel added = (ICourseUiModel) RecyclerUtilsKt.getModels((RecyclerView) device.find("rv")).get(0);
        assertEquals("科技论文写作", added.getCourseName());
        assertTrue(added.getImgUrl(), added.getImgUrl().contains("/files/"));
    }
}
