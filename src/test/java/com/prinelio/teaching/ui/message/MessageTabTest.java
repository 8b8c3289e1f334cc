/*
 * Drives the message tab's two lists, system notices and forum messages, on a logged-in device. It
 * checks where a tapped row leads, that its unread dot clears and stays cleared after a relaunch,
 * and that scrolling to the end loads one more page. It also checks that a reply sent from the
 * list or from the opened reply list marks the row as replied. The helpers find a row by the date
 * it shows, so each test first scrolls that row into view.
 */
package com.prinelio.teaching.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.mine.MineTest;
import com.prinelio.teaching.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.device.Device;

/** The message tab from the main screen: system notices, forum messages, their read marks and replies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageTabTest {

    /** The message tab on the page of the given tab title, scrolled to the given row. */
    static Device messages(Device device, String tab, int row) throws Exception {
        // The tab page must be open before the list is looked up and scrolled; the final waitIdle
        // lets the list bind the rows around the position, which the text lookups need.
        device.tap("menu_message").waitIdle().tapText(tab).waitIdle();
        ((RecyclerView) device.find("rv")).scrollToPosition(row);
        return device.waitIdle();
    }

    /** The list row (a card) showing the text. */
    static View row(Device device, String text) {
        View view = device.findText(text);
        // Climbs from the matched text view through its parents to the enclosing card, so later
        // lookups by id stay inside that one row.
        while (!(view instanceof MaterialCardView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static boolean shown(View row, int id) {
        return row.findViewById(id).isShown();
    }

    @Test
    public void tappingAnUnreadSystemNoticeOpensItsHomeworkAndTheReadMarkPersists() throws Exception {
        // Position 14 is the last of the 15 rows loaded first, which brings the 2024-12-04 and
        // 2024-12-03 notices into view.
        Device device = messages(AccountTest.loggedInDevice(), "系统消息", 14);
        assertEquals("作业提醒", ((TextView) row(device, "2024-12-04").findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(shown(row(device, "2024-12-04"), R.id.unReadDot));

        device.tapText("2024-12-04").waitIdle();
        assertEquals(ReviewHomeworkActivity.class, device.current().getClass());
        assertEquals("第一次作业", ((TextView) device.find("tvTitle")).getText().toString());
        device.back().waitIdle();
        // The dot clears in the list on return, and the relaunch below shows the read mark was
        // kept by the server; the 2024-12-03 row stays unread, so only the tapped notice was
        // marked.
        assertFalse(shown(row(device, "2024-12-04"), R.id.unReadDot));

        device.relaunch().waitIdle();
        messages(device, "系统消息", 14);
        assertFalse(shown(row(device, "2024-12-04"), R.id.unReadDot));
        assertTrue(shown(row(device, "2024-12-03"), R.id.unReadDot));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfSystemNotices() throws Exception {
        Device device = messages(AccountTest.loggedInDevice(), "系统消息", 0);
        RecyclerView list = (RecyclerView) device.find("rv");
        // The first page holds 15 notices; scrolling to the last index, 14, loads the next page,
        // which adds one row, making 16, and row 15 must be bound before its dot is checked.
        assertEquals(15, list.getAdapter().getItemCount());

        list.scrollToPosition(14);
        device.waitIdle();

        assertEquals(16, list.getAdapter().getItemCount());
        list.scrollToPosition(15);
        assertTrue(shown(row(device.waitIdle(), "2024-12-01"), R.id.unReadDot));
    }

    @Test
    public void aQuestionnaireNoticeOpensTheQuestionnaireWithItsAnswers() throws Exception {
        Device device = messages(AccountTest.loggedInDevice(), "系统消息", 14);

        device.tapText("2024-12-05").waitIdle();

        assertEquals(QtnDetailActivity.class, device.current().getClass());
        assertEquals("课程满意度调查", ((TextView) device.find("tvTitle")).getText().toString());
        // The participant line is found by the partial text 参与问卷 and then compared in full, which
        // checks that the count 12 is filled in.
        assertEquals("共有12人参与问卷", device.findText("参与问卷").getText().toString());
    }

    @Test
    public void anUnreadForumCommentOpensItsReplyListAndTheReadMarkPersists() throws Exception {
        Device device = messages(AccountTest.loggedInDevice(), "讨论区消息", 14);
        assertTrue(shown(row(device, "2024-11-06"), R.id.unReadDot));

        device.tapText("2024-11-06").waitIdle();
        assertEquals(ReplyListActivity.class, device.current().getClass());
        device.back().waitIdle();
        assertFalse(shown(row(device, "2024-11-06"), R.id.unReadDot));
        device.relaunch().waitIdle();
        messages(device, "讨论区消息", 14);
        assertFalse(shown(row(device, "2024-11-06"), R.id.unReadDot));
        assertTrue(shown(row(device, "2024-11-05"), R.id.unReadDot));

        ((RecyclerView) device.find("rv")).scrollToPosition(0);
        device.waitIdle().tapText("2024-11-16").waitIdle();
        assertEquals(PostDetailActivity.class, device.current().getClass());
    }

    /** A forum message whose post's comments are gone opens nothing, and the app doesn't crash. */
    @Test
    @SuppressWarnings("unchecked")
    public void aForumMessageWhoseCommentsAreGoneOpensNothing() throws Exception {
        Device device = messages(AccountTest.loggedInDevice(), "讨论区消息", 14);
        ((List<Map<String, Object>>) MineTest.serverData().get("comments")).removeIf(comment -> "tp01".equals(comment.get("topicId")));
        Throwable[] crash = new Throwable[1];
        // Robolectric runs the app's main-thread work on the test thread, so an exception from the
        // tap reaches this handler. The one-slot array records it so the test can assert no crash,
        // and the finally restores the default handler.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            device.tapText("2024-11-06").waitIdle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
        assertEquals(MainActivity.class, device.current().getClass());
    }

    @Test
    public void aReplyFromTheListIsPostedAndTheRowShowsReplied() throws Exception {
        Device device = messages(AccountTest.loggedInDevice(), "讨论区消息", 0);
        View row = row(device, "2024-11-15");
        assertFalse(shown(row, R.id.flReplied));

        // The reply link in the row is clicked directly rather than tapping the row, which would
        // open the reply list; after publishing, the main screen is still current.
        row.findViewById(R.id.tvReply).performClick();
        device.waitIdle().type("etComment", "N依赖于ε，先给ε再找N").tap("btnPublish").waitIdle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(MainActivity.class, device.current().getClass());
        // The replied badge shows at once and again after a relaunch, and opening the row shows
        // the reply text, so the reply reached the server and not only the list.
        assertTrue(shown(row(device, "2024-11-15"), R.id.flReplied));
        device.relaunch().waitIdle();
        assertTrue(shown(row(messages(device, "讨论区消息", 0), "2024-11-15"), R.id.flReplied));
        device.tapText("2024-11-15").waitIdle();
        assertTrue(device.findText("N依赖于ε，先给ε再找N").isShown());
    }

    @Test
    public void aReplyMadeInTheOpenedReplyListMarksTheRowReplied() throws Exception {
        Device device = messages(AccountTest.loggedInDevice(), "讨论区消息", 0);
        assertFalse(shown(row(device, "2024-11-15"), R.id.flReplied));

        device.tapText("2024-11-15").waitIdle();
        assertEquals(ReplyListActivity.class, device.current().getClass());
        // The reply here is typed in the opened reply list, whose send control is tvReply, and the
        // row must show it as replied on returning to the main screen.
        device.type("etComment", "先给定ε，再去找N").tap("tvReply").waitIdle();
        assertTrue(device.findText("先给定ε，再去找N").isShown());
        device.back().waitIdle();

        assertEquals(MainActivity.class, device.current().getClass());
        assertTrue(shown(row(device, "2024-11-15"), R.id.flReplied));
        device.relaunch().waitIdle();
        assertTrue(shown(row(messages(device, "讨论区消息", 0), "2024-11-15"), R.id.flReplied));
    }
}
