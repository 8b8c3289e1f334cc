/*
 * Robolectric tests of the main screen's course list, driven through Device after logging in with
 * AccountTest. names reads course names from the list's models, taking the class name when a model
 * has no course name. shown polls for a view, and otherTab switches to the second tab, which holds
 * the writing courses. Other tests reuse these static helpers. The tests check paging and refresh
 * against the server from Device.server(), then stop it to force a failure. They also check the
 * empty view, the filter, and adding a course with or without a cover.
 */
package com.prinelio.teaching.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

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
        // A model with a null course name is listed by its class name, so both kinds of row give
        // an entry.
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
        // At most 20 rounds; if the view never shows the loop ends without error, and the caller's
        // next tap or find fails instead.
        for (int i = 0; i < 20; i++) {
            try {
                // find throws IllegalArgumentException while the view is absent, which the catch
                // below treats as not yet shown.
                device.waitIdle().find(idName);
                break;
            } catch (IllegalArgumentException notYet) {
                // keep waiting
            }
        }
        return device;
    }

    /**
     * Clicks tab index 1 of dslTab; the tests expect that tab to list the writing courses.
     */
    static Device otherTab(Device device) throws Exception {
        ((ViewGroup) device.find("dslTab")).getChildAt(1).performClick();
        return device.waitIdle();
    }

    @Test
    public void refreshShowsTheFirstPageLoadMoreAddsTheNextUntilNoMoreAndAFailedRefreshKeepsThem() throws Exception {
        Device device = AccountTest.loggedInDevice();
        assertTrue(((TextView) device.find("tvHello")).getText().toString().endsWith("，王建国老师"));

        List<String> first = names(device);
        // The first page holds 8 courses.
        assertEquals(8, first.size());
        assertEquals("高等数学", first.get(0));
        assertEquals("Pull Up To Load More", device.findText("Load More").getText().toString());

        // Scrolls at most 8 times while the list still holds 8, giving a slow load more tries
        // without looping forever; afterwards the list must hold 9 courses, the first 8 unchanged
        // and 软件工程导论 appended.
        for (int i = 0; i < 8 && names(device).size() == 8; i++) {
            device.scroll("rv", 1).waitIdle();
        }
        List<String> all = names(device);
        assertEquals(9, all.size());
        assertEquals(first, all.subList(0, 8));
        assertEquals("软件工程导论", all.get(8));
        device.findText("No More Data");

        // Pulls until the list drops back to the first page, which shows that a refresh replaces
        // the list rather than appending to it.
        for (int i = 0; i < 8 && names(device).size() == 9; i++) {
            device.pull("refreshLayout", 1).waitIdle();
        }
        assertEquals(first, names(device));

        // With the server stopped the refresh fails: the list keeps the first page and a toast
        // says 未知错误.
        Device.server().stop();
        device.pull("refreshLayout", 1).waitIdle();
        assertEquals(first, names(device));
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeacherWithoutWritingCoursesSeesTheEmptyView() throws Exception {
        Device device = AccountTest.loggedOutDevice();
        // teacher02's login goes on to a phone check, whose code is read from the server's record
        // of the last SMS sent to that number.
        device.type("etAccount", "teacher02").type("etPwd", "Lee#2024").tap("btnLogin").waitIdle();
        device.type("etPhone", "13900000002").tap("btnGetCode").waitIdle();
        device.type("etCode", Device.server().lastSmsCode("13900000002")).tap("btnOk").waitIdle();
        // This teacher has 2 courses on the first tab and none on the second, where no_data shows
        // and the list itself is hidden.
        assertEquals(2, names(device).size());

        otherTab(device);
        device.findText(RuntimeEnvironment.getApplication().getString(R.string.no_data));
        assertFalse(device.find("refreshLayout").findViewById(R.id.rv).isShown());
    }

    @Test
    public void anAddedCourseNeedsANameAndThenShowsInTheWritingList() throws Exception {
        Device device = otherTab(AccountTest.loggedInDevice());
        assertEquals(List.of("学术写作训练"), names(device));
        // findViewById on the root view returns the first tvOfflineCourseLabel in the window,
        // which must be hidden for this writing course.
        assertFalse("a writing course is no offline course", device.findText("学术写作训练").getRootView()
                .findViewById(R.id.tvOfflineCourseLabel).isShown());
        device.tap("tvAddCourse").waitIdle();
        assertEquals(AddCourseActivity.class, device.current().getClass());

        // Committing without a name shows the error toast and keeps the add screen open.
        device.tap("tvCommit").waitIdle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_add_course_name_can_not_is_null),
                ShadowToast.getTextOfLatestToast());
        assertEquals(AddCourseActivity.class, device.current().getClass());

        device.type("etCourseName", "学术论文写作").tap("tvCommit").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());
        // The added course comes first, before the existing writing course.
        assertEquals(List.of("学术论文写作", "学术写作训练"), names(device));
    }

    @Test
    public void theFilterNarrowsTheListToASemestersCourseOrAllOfIt() throws Exception {
        Device device = AccountTest.loggedInDevice();
        // The three picks are course type, semester and course, and tvFilter shows them joined in
        // that order.
        shown(device.tap("tvFilter"), "llMenu").tapText("混合课程").waitIdle().tapText("2023-2024学年第二学期").waitIdle();
        device.tapText("操作系统").waitIdle();
        assertEquals(List.of("操作系统"), names(device));
        assertEquals("混合课程2023-2024学年第二学期操作系统", ((TextView) device.find("tvFilter")).getText().toString());

        // a pick left unconfirmed when the popup closed (线下课程) is forgotten when it opens again
        shown(device.tap("tvFilter"), "llMenu").tapText("线下课程").waitIdle();
        // back closes the popup without confirming, so 线下课程 must not carry over; the 混合课程 prefix
        // checked below shows that it did not.
        device.back().waitIdle();
        // a semester's 全部 (the first entry of its courses' column) takes all of that semester
        shown(device.tap("tvFilter"), "llMenu").tapText("2024-2025学年第一学期").waitIdle();
        ((ViewGroup) ((ViewGroup) device.find("llMenu")).getChildAt(2)).getChildAt(0).performClick();
        device.waitIdle();
        assertEquals(List.of("高等数学", "线性代数", "概率论与数理统计", "离散数学", "数据结构"), names(device));
        // With 全部 picked, the label ends in 全部 and the list holds all five courses of that
        // semester.
        assertEquals("混合课程2024-2025学年第一学期全部", ((TextView) device.find("tvFilter")).getText().toString());
    }

    @Test
    public void aPickedCoverUploadsAndTheNewCourseCardCarriesIt() throws Exception {
        Device device = otherTab(AccountTest.loggedInDevice());
        device.tap("tvAddCourse").waitIdle();
        // Picking 相册 uploads a cover, and ivCourse shows once it is in place.
        device.tap("llAddPic").waitIdle().tapText("相册").waitIdle();
        assertTrue(device.find("ivCourse").isShown());

        device.type("etCourseName", "科技论文写作").tap("tvCommit").waitIdle();
        assertEquals(MainActivity.class, device.current().getClass());
        // Model 0 is the new course because an added course goes to the top; its image URL must
        // contain /files/, the path uploaded files are served from.
        ICourseUiModel added = (ICourseUiModel) RecyclerUtilsKt.getModels((RecyclerView) device.find("rv")).get(0);
        assertEquals("科技论文写作", added.getCourseName());
        assertTrue(added.getImgUrl(), added.getImgUrl().contains("/files/"));
    }
}
