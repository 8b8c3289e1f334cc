/*
 * Robolectric tests drive the app through a Device helper: each test logs in through AccountTest,
 * opens a course card, then taps, types and reads views by id name or by text, waiting with
 * waitIdle after each step that loads. The static helpers classDetail, page, students and
 * showsIcon are shared with other tests and return the same Device, so calls can be chained. The
 * tests share the server reached through Device.server() and its data from MineTest.serverData().
 * Where a load must fail, the server is stopped before the action that triggers that load. Where a
 * page must show extra data, the data is changed before the page that loads it opens.
 */
package com.prinelio.teaching.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.StateLayout;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.StudentModel;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;
import com.prinelio.teaching.ui.course.clazz.progress.video.VideoDetailActivity;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity;
import com.prinelio.teaching.ui.course.offline.ClassReportActivity;
import com.prinelio.teaching.ui.course.offline.CoursewareDetailActivity;
import com.prinelio.teaching.ui.course.offline.OfflineClassActivity;
import com.prinelio.teaching.ui.course.roster.SearchRosterActivity;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.mine.MineTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.device.Device;

/** A course card's class detail: its pages and publish menu, the roster with filter and search, progress, offline classes, chapter picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassDetailTest {
    /** Logged in, the first course card (高等数学, class 高数2401班) opened. */
    static Device classDetail() throws Exception {
        // The tests take the card this tap reaches to be 高等数学, class 高数2401班, as the title
        // assertion in the first test checks.
        return AccountTest.loggedInDevice().tapText("去查看").waitIdle();
    }

    /**
     * Clicks the tab at index in the dslTab strip, counting from 0 in the order the first test
     * checks, so 5 is 花名册 and 6 is 线下; waitIdle lets the pager switch and the page load before the
     * caller reads its views.
     */
    static Device page(Device device, int index) throws Exception {
        ((ViewGroup) device.find("dslTab")).getChildAt(index).performClick();
        return device.waitIdle();
    }

    /**
     * Reads names from the list's models rather than its rows, so students whose rows lie off
     * screen are counted too; a model that is not a StudentModel makes the cast throw.
     */
    static List<String> students(Device device) {
        List<String> names = new ArrayList<>();
        for (Object model : RecyclerUtilsKt.getModels((RecyclerView) device.find("rv"))) {
            names.add(((StudentModel) model).getName());
        }
        return names;
    }

    /** Whether the roster row of the student shows the gender icon. */
    static boolean showsIcon(Device device, String name, int icon) {
        // Climbs from the matching text to the view whose parent is the RecyclerView, that is the
        // whole row, so the gender icon is looked up only in that student's row.
        View row = device.findText(name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Drawable shown = ((ImageView) row.findViewById(R.id.ivGender)).getDrawable();
        // Compares constant states, not Drawable objects, because each getDrawable call builds a
        // new Drawable while those from the same resource share one constant state.
        return shown.getConstantState().equals(row.getContext().getDrawable(icon).getConstantState());
    }

    @Test
    public void aCourseCardOpensItsClassWhosePublishMenuOpensTheEditors() throws Exception {
        Device device = classDetail();
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        assertEquals("高数2401班", ((TextView) device.find("tvTitle")).getText().toString());
        ViewGroup tabs = (ViewGroup) device.find("dslTab");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // This order fixes the indexes page() takes, so adding or moving a tab shifts every index
        // the tests use.
        assertEquals(List.of("教学进度", "作业", "讨论区", "公告", "问卷", "花名册", "线下"), titles);
        page(device, 5);
        assertEquals(5, ((ViewPager2) device.find("vp")).getCurrentItem());
        // findText throws when no view shows the text, so these bare calls act as assertions.
        device.findText("个学生");
        page(device, 6);
        assertEquals("第2周 星期三", device.findText("第2周").getText().toString());
        device.findText("2024-09-02 08:00");

        // After each editor opens, back returns to the class detail and the publish menu is opened
        // again before the next entry is tapped.
        device.tap("ivAdd").waitIdle().tap("itemHomeWork").waitIdle();
        assertEquals(EditHomeworkActivity.class, device.current().getClass());
        device.back().waitIdle().tap("ivAdd").waitIdle().tap("itemNotice").waitIdle();
        assertEquals(AddNoticeActivity.class, device.current().getClass());
        device.back().waitIdle().tap("ivAdd").waitIdle().tap("itemTalk").waitIdle();
        assertEquals(PostingActivity.class, device.current().getClass());
    }

    @Test
    public void theRosterListsTheClassItsFilterNarrowsItAndItsSearchFindsAStudentByName() throws Exception {
        Device device = page(classDetail(), 5);
        List<String> firstPage = students(device);
        // The first page brings 15 of the 16 students, so the model count and the count line
        // differ by one.
        assertTrue(firstPage.toString(), firstPage.contains("张伟") && firstPage.size() == 15);
        assertEquals("共有16个学生", device.findText("个学生").getText().toString());
        assertTrue(showsIcon(device, "张伟", R.drawable.ic_boy) && showsIcon(device, "王芳", R.drawable.ic_girl));

        // shown waits for the llMenu popup before any tap; the three picks then narrow by school,
        // college and major in turn, each waitIdle letting the next column load.
        CourseListTest.shown(device.tap("tvFilter"), "llMenu").tapText("东方理工大学").waitIdle().tapText("数学学院").waitIdle()
                .tapText("数学与应用数学").waitIdle();
        assertEquals(List.of("李娜", "陈强", "周艳", "孙杰", "胡明"), students(device));
        assertEquals("共有5个学生", device.findText("个学生").getText().toString());

        device.tap("ivSearch").waitIdle();
        assertEquals(SearchRosterActivity.class, device.current().getClass());
        device.type("etSearch", "张伟");
        ((EditText) device.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitIdle();
        assertEquals(List.of("张伟"), students(device));
        device.findText("20240001");

        // A name with no match leaves no rows, and the empty view shows 暂无数据.
        device.type("etSearch", "无此人");
        ((EditText) device.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitIdle();
        device.findText("暂无数据");
    }

    @Test
    public void progressShowsTheCountsAndChartAndOpensItsVideos() throws Exception {
        Device device = classDetail();
        ViewGroup menu = (ViewGroup) device.find("gl_menu");
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each grid cell pairs its label with its count, giving entries such as 作业 4.
            counts.add(((TextView) menu.getChildAt(i).findViewById(R.id.tvItem)).getText() + " "
                    + ((TextView) menu.getChildAt(i).findViewById(R.id.count)).getText());
        }
        assertEquals(List.of("作业 4", "公告 11", "图文 6", "问卷 3", "自测 4", "资料 12", "文档 8"), counts);
        // The cell at index 3 must have a width and end within the grid's width at the 360dp
        // screen set in Config.
        View lastOfRow = menu.getChildAt(3);
        assertTrue("the count grid fits the screen", lastOfRow.getWidth() > 0 && lastOfRow.getRight() <= menu.getWidth());
        assertEquals("视频 5", ((TextView) device.find("tv_video_name")).getText().toString());
        // The chart's model is read from AAChartView's private field model by reflection; if that
        // field is renamed, getDeclaredField throws NoSuchFieldException.
        Field kept = AAChartView.class.getDeclaredField("model");
        kept.setAccessible(true);
        AAChartModel chart = (AAChartModel) kept.get(device.find("chart_view"));
        // List.of on the data array lists its elements, so they must be Integer values to equal 1,
        // 1, 2, 3, 5, 4; Double values would not match.
        assertEquals(List.of(1, 1, 2, 3, 5, 4), List.of(((AASeriesElement) chart.getSeries()[0]).getData()));

        // This button opens a 分值说明 dialog whose content holds the weights; ivClose shuts it so the
        // next tap reaches the page beneath.
        device.tap("iv_start_study").waitIdle();
        device.findText("分值说明");
        String said = ((TextView) device.find("tvContent")).getText().toString();
        assertTrue(said, said.contains("作业占比：30%") && said.contains("视频占比：40%"));
        device.tap("ivClose").waitIdle();

        device.tap("rl_parent").waitIdle();
        assertEquals(VideoDetailActivity.class, device.current().getClass());
        // The first model of rvVideo must be the Double 62.0 exactly, as the delta is 0.
        assertEquals(62.0, RecyclerUtilsKt.getBindingAdapter((RecyclerView) device.find("rvVideo")).<Double>getModel(0), 0);
        device.tapText("第一章 函数与极限").waitIdle();
        device.tapText("1.1 映射与函数").waitIdle();
        device.findText("函数的概念");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aChapterWithoutVideosStillShowsTheVideosOfTheOthers() throws Exception {
        Device device = classDetail();
        // The unchecked casts take courses to be a list of maps and videos.chapters a list. The
        // chapter without sections is added before the video page opens, so that page loads it.
        Map<String, Object> course = ((List<Map<String, Object>>) MineTest.serverData().get("courses")).get(0);
        ((List<Object>) ((Map<String, Object>) course.get("videos")).get("chapters")).add(Map.of("title", "第三章 微分中值定理", "sections", List.of()));

        device.tap("rl_parent").waitIdle();
        assertEquals(VideoDetailActivity.class, device.current().getClass());
        // The empty chapter is listed, and the other chapters still expand to their sections and
        // videos.
        device.findText("第三章 微分中值定理");
        device.tapText("第一章 函数与极限").waitIdle();
        device.tapText("1.1 映射与函数").waitIdle();
        device.findText("函数的概念");
    }

    /** An offline class opens its report and a courseware its pages; with the server down the courseware shows its error view. */
    @Test
    public void anOfflineCourseOpensItsClassesAndAClassItsReport() throws Exception {
        Device device = AccountTest.loggedInDevice();
        // The offline type with 全部 lists the seven offline courses in this order.
        CourseListTest.shown(device.tap("tvFilter"), "llMenu").tapText("线下课程").waitIdle().tapText("全部").waitIdle();
        assertEquals(List.of("高等数学（线下）", "线性代数（线下）", "数据库原理（线下）", "概率论与数理统计（线下）", "数据结构（线下）",
                "计算机网络（线下）", "软件工程导论（线下）"), CourseListTest.names(device));

        // For an offline course, 去查看 opens OfflineClassActivity, not the class detail.
        device.tapText("去查看").waitIdle();
        assertEquals(OfflineClassActivity.class, device.current().getClass());
        assertEquals("高数2401班", ((TextView) device.find("tvTitle")).getText().toString());
        device.findText("(3)");
        assertEquals("第2周 星期三", device.findText("第2周").getText().toString());

        device.tapText("函数与极限").waitIdle();
        assertEquals(ClassReportActivity.class, device.current().getClass());
        device.findText("共2个课件");
        device.findText("出勤人数");
        device.findText("弹幕");
        device.tapText("函数与极限习题").waitIdle();
        assertEquals(CoursewareDetailActivity.class, device.current().getClass());
        assertEquals("函数与极限习题", ((TextView) device.find("tvTitle")).getText().toString());
        assertEquals(List.of("第1页", "第2页", "第3页"), List.of(device.findText("第1页").getText().toString(),
                device.findText("第2页").getText().toString(), device.findText("第3页").getText().toString()));

        // The server stops only after one courseware page has loaded, so just the reopened page
        // fails; the expected text comes from R.string.load_error so its wording can change.
        Device.server().stop();
        device.back().waitIdle().tapText("函数与极限习题").waitIdle();
        assertEquals(CoursewareDetailActivity.class, device.current().getClass());
        assertTrue(device.findText(RuntimeEnvironment.getApplication().getString(R.string.load_error)).isShown());
    }

    @Test
    public void theHomeworkEditorsChapterPickerTakesAChapterThenOneOfItsSections() throws Exception {
        Device device = classDetail().tap("ivAdd").waitIdle().tap("itemHomeWork").waitIdle();
        device.tap("llChapter").waitIdle();
        device.tapText("第二章 导数与微分").waitIdle();
        device.findText("2.1 导数概念");
        device.tapText("2.2 求导法则").waitIdle();
        // The chosen section must differ in text color from the other one; which colors are used
        // is not fixed.
        assertTrue("the chosen section stands out",
                device.findText("2.2 求导法则").getCurrentTextColor() != device.findText("2.1 导数概念").getCurrentTextColor());
        device.tap("tvConfirm").waitIdle();
        // Confirm writes the chapter and the section into tvChapter, joined by a hyphen.
        assertEquals("第二章 导数与微分-2.2 求导法则", ((TextView) device.find("tvChapter")).getText().toString());
    }

    @Test
    public void aFailedProgressReloadIsToldAndShowsTheErrorView() throws Exception {
        Device device = classDetail();
        // Climbs from the chart to the StateLayout that wraps the progress page.
        View page = device.find("chart_view");
        while (!(page instanceof StateLayout)) {
            page = (View) page.getParent();
        }
        // The server stops before showLoading, so the reload that showLoading starts fails; in the
        // other order the reload would succeed.
        Device.server().stop();
        ((StateLayout) page).showLoading();
        device.waitIdle();

        // A failed reload shows the toast 加载失败 and the error view, and refresh_layout stays shown.
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(device.findText(RuntimeEnvironment.getApplication().getString(R.string.load_error)).isShown());
        assertTrue(device.find("refresh_layout").isShown());
    }
}
