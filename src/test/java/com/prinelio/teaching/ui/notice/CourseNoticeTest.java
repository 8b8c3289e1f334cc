/*
 * Tests the notice tab in the first course's class detail: the list and its count, a notice's
 * detail, and pinning from the detail or from the row's slide menu. It also covers publishing with
 * a title length check, and a notice whose pictures upload and appear as images in its detail.
 * noticeTab opens the course through the btn view on the main screen, switches to the tab, and
 * returns the device for more taps.
 */
package com.prinelio.teaching.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.NoticeModel;

import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity;
import com.prinelio.teaching.ui.course.notice.NoticeDetailActivity;
import com.prinelio.teaching.ui.login.AccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.device.Device;

/** The course notices in the class detail of the first course: list, detail, adding one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseNoticeTest {

    /** The first course's class detail, on its notice tab. */
    static Device noticeTab() throws Exception {
        Device device = AccountTest.loggedInDevice();
        device.tap("btn").waitIdle();
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        // The class assertion makes a wrong screen fail here rather than in a later lookup;
        // tapping the 公告 title then switches to the notice list.
        return device.tapText("公告").waitIdle();
    }

    private static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void theListShowsEveryNoticeAndARowOpensItsDetailWhichPins() throws Exception {
        Device device = noticeTab();
        assertEquals("共有11个通知", text(device, "tvNoticeCount"));
        RecyclerView list = (RecyclerView) device.find("rv");
        // All 11 notices are in the adapter after scrolling to index 9, so no paging adds rows;
        // index 10, the last, must be bound before its title can be found.
        list.scrollToPosition(9);
        device.waitIdle();
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        assertTrue(device.waitIdle().findText("第一次作业发布").isShown());
        list.scrollToPosition(0);

        device.waitIdle().tapText("实验课安排").waitIdle();

        assertEquals(NoticeDetailActivity.class, device.current().getClass());
        assertEquals("实验课安排", text(device, "tvNoticeTitle"));
        assertEquals("各位同学：实验课在机房进行，请留意。", text(device, "tvContent"));
        assertEquals("22", text(device, "tvReadCount"));
        assertEquals("置顶", text(device, "btnTop"));
        device.tap("btnTop").waitIdle();
        // Pinning flips the label to 取消置顶. On return, the list's first model is read from the
        // adapter rather than from views, so the check does not depend on scroll position.
        assertEquals("取消置顶", text(device, "btnTop"));

        device.back().waitIdle();
        NoticeModel first = (NoticeModel) RecyclerUtilsKt.getModels((RecyclerView) device.find("rv")).get(0);
        assertEquals("the pinned notice heads the list", "实验课安排", first.getTitle());
    }

    @Test
    public void theSwipeMenuPinsANoticeToTheTop() throws Exception {
        Device device = noticeTab();
        View row = device.findText("期末复习建议");
        // Climbs from the title text to the row that holds the slide button, so its label and
        // click stay within this notice's row.
        while (row.findViewById(R.id.rlSlide) == null) {
            row = (View) row.getParent();
        }
        assertEquals("置顶", ((TextView) row.findViewById(R.id.tvSlideText)).getText().toString());

        row.findViewById(R.id.rlSlide).performClick();
        device.waitIdle();

        // The row is looked up again after the click, since the list may rebind or move the
        // notice, and must then show the pinned mark with the label flipped.
        row = device.findText("期末复习建议");
        while (row.findViewById(R.id.rlSlide) == null) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.tvAtTop).isShown());
        assertEquals("取消置顶", ((TextView) row.findViewById(R.id.tvSlideText)).getText().toString());
    }

    @Test
    public void aShortTitleIsToldAndAPublishedNoticeShowsInTheList() throws Exception {
        Device device = noticeTab();
        device.tap("ivAdd").waitIdle().tap("itemNotice").waitIdle();
        assertEquals(AddNoticeActivity.class, device.current().getClass());

        device.type("etNoticeTopic", "停课").type("etContent", "本周五停课一次。").tap("btnPublish").waitIdle();
        // 停课 is two characters, below the four-character minimum in the message, so nothing is
        // published and the form stays open.
        assertEquals("请输入公告标题（不少于4个字）", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(AddNoticeActivity.class, device.current().getClass());

        device.type("etNoticeTopic", "本周五停课通知").tap("btnPublish").waitIdle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        // Publishing returns to the class detail, where the count goes from 11 to 12.
        assertEquals("共有12个通知", text(device, "tvNoticeCount"));
        assertTrue(device.findText("本周五停课通知").isShown());
    }

    @Test
    public void aNoticeWithPicturesUploadsThemAndItsDetailShowsThem() throws Exception {
        Device device = noticeTab();
        device.tap("ivAdd").waitIdle().tap("itemNotice").waitIdle();
        device.selecting(2).tap("addPic").waitIdle();

        device.type("etNoticeTopic", "实验报告提交要求").type("etContent", "请按图示格式提交。").tap("btnPublish").waitIdle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast().toString());
        device.tapText("实验报告提交要求").waitIdle();

        assertEquals(NoticeDetailActivity.class, device.current().getClass());
        List<String> sources = new ArrayList<>();
        // Every ImageSpan across the content's whole length is collected. Each source must lie
        // under the server's /files/ path, which shows both pictures were uploaded.
        for (ImageSpan span : ((Spanned) ((TextView) device.find("tvContent")).getText()).getSpans(0, Integer.MAX_VALUE, ImageSpan.class)) {
            sources.add(span.getSource());
        }
        assertEquals(sources.toString(), 2, sources.size());
        for (String source : sources) {
            assertTrue(source, source.startsWith(Device.server().baseUrl() + "/files/"));
        }
    }
}
