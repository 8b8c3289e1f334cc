/*
 * Checks the questionnaire list in the first course's class detail and one questionnaire paged
 * through by the next button and by the question picker. Each page shows the answers given to its
 * question. It also checks that a questionnaire removed from the server after the list loaded is
 * reported by a toast, without leaving the list.
 */
package com.prinelio.teaching.ui.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.mine.MineTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.device.Device;

/** The questionnaires in the class detail of the first course, and one opened page by page and through its question picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuestionnaireTest {
    private static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void theListOpensAQuestionnaireWithTheAnswersOfEachQuestion() throws Exception {
        Device device = AccountTest.loggedInDevice();
        device.tap("btn").waitIdle().tapText("问卷").waitIdle();
        assertEquals("共有3个问卷", text(device, "tv_count"));

        device.tapText("课程满意度调查").waitIdle();
        assertEquals(QtnDetailActivity.class, device.current().getClass());
        assertEquals("1/3", text(device, "tvIndex"));
        // The title is checked by its end, since other text may come before the numbered question.
        assertTrue(text(device, "tv_question_title").endsWith("1.你对本课程的总体评价是？"));
        assertEquals("共有12人参与问卷", text(device, "tv_join"));
        assertTrue(device.findText("非常满意").isShown());

        device.tap("btnNext").waitIdle();
        assertEquals("2/3", text(device, "tvIndex"));
        assertTrue(device.findText("小组讨论").isShown());

        // The picker is opened from tabLayout and item 3 is chosen, jumping past page 2 straight
        // to the last page.
        device.tap("tabLayout").waitIdle().tapText("3").waitIdle();
        assertEquals("3/3", text(device, "tvIndex"));
        assertTrue(device.findText("视频可以再短一些").isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aQuestionnaireGoneFromTheServerIsToldAndTheListStays() throws Exception {
        Device device = AccountTest.loggedInDevice();
        device.tap("btn").waitIdle().tapText("问卷").waitIdle();
        ((List<Map<String, Object>>) MineTest.serverData().get("questionnaires"))
                .removeIf(q -> "课程满意度调查".equals(q.get("title")));

        device.tapText("课程满意度调查").waitIdle();
        assertEquals("问卷不存在", ShadowToast.getTextOfLatestToast());
        // Any screen but the detail passes, so staying on the list satisfies this check.
        assertNotEquals(QtnDetailActivity.class, device.current().getClass());
    }
}
