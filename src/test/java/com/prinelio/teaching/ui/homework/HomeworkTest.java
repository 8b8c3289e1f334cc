/*
 * Drives a teacher's homework work for one class through the app's real screens in Robolectric,
 * with each test starting from a fresh login on the class's homework tab. The private helpers
 * build that path in order: homeworkTab logs in and opens the tab, newHomework fills the editor,
 * which uses pickTime to move the date wheels, and pickItem answers list dialogs. From there each
 * test walks on to question selection, random drawing, publishing, editing, reviewing or
 * rejecting, and asserts on screen classes, label texts and toasts. Some tests change the server's
 * data map or its address system property before they act.
 */
package com.prinelio.teaching.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.network.ApiHost;

import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.preview.QuestionPreviewActivity;
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;
import com.prinelio.teaching.ui.course.homework.review.PreviewStudentHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.review.RatingResultActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.ui.mine.MineTest;
import com.ycuwq.datepicker.date.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.device.Device;

/** The homework jobs of a class, from the course list's class detail, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeworkTest {

    /** Logged in, 高等数学's class detail opened from its card, on the homework tab. */
    private static Device homeworkTab() throws Exception {
        // Each step waits for idle before the next tap, so the class card's detail screen exists
        // before its "作业" tab is looked up by text.
        return AccountTest.loggedInDevice().tapText("去查看").waitIdle().tapText("作业").waitIdle();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null" instead of throwing, so an
        // assert fails with a clear mismatch rather than a NullPointerException.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Device.findText reports a missing text by throwing IllegalArgumentException, so this turns
     * that exception into false. Any other exception still fails the test.
     */
    private static boolean shows(Device device, String text) {
        try {
            device.findText(text);
            return true;
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** Taps a row of the list dialog showing it (its rows are list items, not clickable views). */
    private static void pickItem(Device device, String text) throws Exception {
        // Device.tap clicks a view, which doesn't fire a ListView row, so the row's own position
        // is looked up in its parent list and passed to performItemClick with id 0.
        TextView row = device.findText(text);
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        device.waitIdle();
    }

    /** Opens a date-time picker, turns its year wheel by {@code years}, sees the date label follow and confirms. */
    private static void pickTime(Device device, String row, int years) throws Exception {
        device.tap(row).waitIdle();
        TextView date = (TextView) device.find("tvDate");
        // The year is read as the label's first four characters, so the label must begin with a
        // four-digit year both before and after the wheel moves.
        int year = Integer.parseInt(date.getText().toString().substring(0, 4));
        View wheel = ((DatePicker) device.find("datePicker")).mYearPicker;
        // The tap lands on the wheel's centre, moved by one fifth of its height for each year
        // asked. With a 500 px wheel and years 1, y is 250 + 100 = 350; with years 0 it is the
        // centre and the year stays the same. The assert below checks that the label moved by
        // exactly years.
        float y = wheel.getHeight() / 2f + years * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up event at the same point, 50 ms apart, make one tap on the wheel instead
        // of a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(year + years, Integer.parseInt(date.getText().toString().substring(0, 4)));
        device.tap("tvConfirm").waitIdle();
    }

    /** From the homework tab: a new homework's title, its times some years on, and a section. */
    private static Device newHomework(Device device, String title, int startYears, int endYears) throws Exception {
        // The add menu's homework item opens the editor, and the title, times and chapter below
        // are filled there before the caller saves.
        device.tap("ivAdd").waitIdle().tap("itemHomeWork").waitIdle();
        device.type("etHomeworkTitle", title);
        pickTime(device, "llStartTime", startYears);
        pickTime(device, "llEndTime", endYears);
        // The chapter picker has two levels, a chapter and then its section, and tvConfirm below
        // closes it with that section chosen.
        device.tap("llChapter").waitIdle().tapText("第二章 导数与微分").waitIdle().tapText("2.1 导数概念").waitIdle();
        device.tap("tvConfirm").waitIdle();
        return device;
    }

    @Test
    public void theTabListsTheClassHomeworkFiltersItAndDeletesOneAfterItsConfirm() throws Exception {
        Device device = homeworkTab();
        // The class starts with four homeworks. This test deletes one, so the count drops to three
        // in the list the server holds for this run.
        assertEquals("共有4个作业", ((TextView) device.find("tvHomeworkCount")).getText().toString());
        assertTrue(shows(device, "第一次作业") && shows(device, "期末大作业"));

        // tvQuestionBank leaves three homeworks and hides 期末大作业, and tvOther shows that one alone,
        // so each homework falls under exactly one of the two filters.
        device.tap("tvQuestionBank").waitIdle();
        assertEquals("共有3个作业", ((TextView) device.find("tvHomeworkCount")).getText().toString());
        assertFalse(shows(device, "期末大作业"));
        device.tap("tvOther").waitIdle();
        assertTrue(shows(device, "期末大作业"));
        assertFalse(shows(device, "第一次作业"));
        // The list goes back to the all filter before deleting, because 导数练习 has to be visible to
        // be swiped.
        device.tap("tvAll").waitIdle();

        // Swiping the row reveals tvRemove, which opens a confirm dialog (tvTips). The delete
        // happens only after tvOk.
        device.swipe("导数练习", 1).waitIdle().tap("tvRemove").waitIdle();
        assertTrue(device.find("tvTips").isShown());
        device.tap("tvOk").waitIdle();
        assertEquals("删除成功", toast());
        assertEquals("共有3个作业", ((TextView) device.find("tvHomeworkCount")).getText().toString());
        assertFalse(shows(device, "导数练习"));
        assertTrue(shows(device, "第一次作业"));
    }

    @Test
    public void aNewHomeworkAsksForItsFieldsRefusesAStartAfterTheEndAndGoesOnToSelectQuestions() throws Exception {
        // The title is only blanks and the start is one year on while the end stays put, so the
        // form breaks two rules at once. The first save reports the blank title, which shows that
        // the name is checked before the times.
        Device device = newHomework(homeworkTab(), "  ", 1, 0);
        device.tap("btnSave").waitIdle();
        assertEquals("请输入作业名", toast());

        device.type("etHomeworkTitle", "第三次作业").tap("btnSave").waitIdle();
        assertEquals("结束时间必须晚于开始时间", toast());
        assertEquals(EditHomeworkActivity.class, device.current().getClass());

        // Moving the end two years on puts it one year after the start, so this save passes the
        // time rule and reaches question selection with nothing picked.
        pickTime(device, "llEndTime", 2);
        device.tap("btnSave").waitIdle();
        assertEquals(SelectQuestionActivity.class, device.current().getClass());
        assertEquals("已选0题", ((TextView) device.find("tvSelectCount")).getText().toString());
    }

    @Test
    public void pickedQuestionsArePreviewedPublishedAndKeptInTheHomework() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        device.tap("btnSave").waitIdle();
        // Only the first cb found is ticked, so the count shows one question and the preview later
        // shows 单选题1 but not 单选题2.
        device.tap("cb").waitIdle();
        assertEquals("已选1题", ((TextView) device.find("tvSelectCount")).getText().toString());
        device.tap("btnSave").waitIdle();
        assertEquals(PublishQuestionActivity.class, device.current().getClass());
        assertEquals("长按题目可拖动调整顺序", ((TextView) device.find("tvDragTips")).getText().toString());
        // A score is entered before publishing, and the publish confirm then saves the homework
        // and returns to the class detail with five homeworks.
        device.type("etScore", "100");
        device.tap("tvPreview").waitIdle();
        assertEquals(QuestionPreviewActivity.class, device.current().getClass());
        assertTrue(shows(device, "单选题1"));
        device.back().waitIdle();
        device.tap("tvPublish").waitIdle().tap("tvOk").waitIdle();
        assertEquals("保存成功", toast());
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        assertEquals("共有5个作业", ((TextView) device.find("tvHomeworkCount")).getText().toString());

        // Tapping the new homework opens its preview, which proves the one picked question was
        // stored with it.
        device.tapText("第三次作业").waitIdle();
        assertEquals(QuestionPreviewActivity.class, device.current().getClass());
        assertTrue(shows(device, "单选题1"));
        assertFalse(shows(device, "单选题2"));
    }

    @Test
    public void randomQuestionsAreDrawnFromTheChosenKnowledgePoints() throws Exception {
        Device device = newHomework(homeworkTab(), "随机作业", 1, 2);
        // The question-form list switches the homework to random drawing, so saving opens
        // RandomQuestionActivity instead of manual selection.
        device.tap("llQuestionForm").waitIdle();
        pickItem(device, "随机抽取指定数量题目");
        device.tap("btnSave").waitIdle();
        assertEquals(RandomQuestionActivity.class, device.current().getClass());
        device.tap("layoutKnowledge").waitIdle().tapText("导数").waitIdle();
        // Two points under 导数 are ticked here, and together they offer eight questions to draw
        // from.
        device.tapText("导数定义").waitIdle().tapText("求导法则").waitIdle().tap("tvConfirm").waitIdle();
        assertEquals("可选8题", ((TextView) device.find("tvSelectCount")).getText().toString());
        device.type("etQuestionCount", "4").type("etScore", "25");
        // The total is the count times the per-question score: 4 × 25 = 100.0, printed as a float.
        assertEquals("共4题，总分100.0分", ((TextView) device.find("tvAllScore")).getText().toString());
        device.tap("tvPublish").waitIdle().tap("tvOk").waitIdle();
        assertEquals("发布成功", toast());
        assertEquals("共有5个作业", ((TextView) device.find("tvHomeworkCount")).getText().toString());

        device.tapText("随机作业").waitIdle();
        assertEquals(QuestionPreviewActivity.class, device.current().getClass());
        RecyclerView questions = (RecyclerView) device.find("rv");
        // The preview list holds the four drawn questions plus one more item, so the drawn count
        // is the item count minus one.
        assertEquals(1 + 4, questions.getAdapter().getItemCount());
    }

    @Test
    public void theRandomQuestionScreenIsRecreatedWithItsKnowledgePointPickerOpen() throws Exception {
        Device device = newHomework(homeworkTab(), "随机作业", 1, 2);
        device.tap("llQuestionForm").waitIdle();
        pickItem(device, "随机抽取指定数量题目");
        // The knowledge picker is left open when the screen is recreated, and the test then checks
        // that the new instance can open it again and still filters.
        device.tap("btnSave").waitIdle().tap("layoutKnowledge").waitIdle();
        Activity before = device.current();
        // recreate runs the full destroy-and-create cycle, and the assert below requires a new
        // Activity instance of the same class.
        before.recreate();
        device.waitIdle();
        assertEquals(RandomQuestionActivity.class, device.current().getClass());
        assertTrue(device.current() != before);
        device.tap("layoutKnowledge").waitIdle().tapText("导数").waitIdle();
        device.tapText("导数定义").waitIdle().tapText("求导法则").waitIdle().tap("tvConfirm").waitIdle();
        assertEquals("可选8题", ((TextView) device.find("tvSelectCount")).getText().toString());
    }

    @Test
    public void theEditorIsRecreatedAfterItsChapterPickerWhichStillPicks() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        Activity before = device.current();
        // The editor is recreated just after a chapter was picked and confirmed in newHomework.
        // Picking 2.2 afterwards must still update tvChapter as "chapter-section".
        before.recreate();
        device.waitIdle();
        assertEquals(EditHomeworkActivity.class, device.current().getClass());
        assertTrue(device.current() != before);
        device.tap("llChapter").waitIdle().tapText("第二章 导数与微分").waitIdle().tapText("2.2 求导法则").waitIdle();
        device.tap("tvConfirm").waitIdle();
        assertEquals("第二章 导数与微分-2.2 求导法则", ((TextView) device.find("tvChapter")).getText().toString());
    }

    @Test
    public void thePublishScreenIsRecreatedWithItsPagesAndStillPublishes() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        // This goes straight from the editor to selection, ticks one question and reaches the
        // publish screen, which is recreated before any score is typed.
        device.tap("btnSave").waitIdle().tap("cb").waitIdle().tap("btnSave").waitIdle();
        Activity before = device.current();
        before.recreate();
        device.waitIdle();
        assertEquals(PublishQuestionActivity.class, device.current().getClass());
        assertTrue(device.current() != before);
        device.type("etScore", "100");
        device.tap("tvPublish").waitIdle().tap("tvOk").waitIdle();
        assertEquals("保存成功", toast());
        assertEquals(ClassDetailActivity.class, device.current().getClass());
    }

    @Test
    public void aRatedHomeworkMovesToTheReviewedAndShowsItsScore() throws Exception {
        Device device = homeworkTab();
        // The status row leads to the review list, and from there to the first student's homework
        // and the rating screen.
        device.tap("llTeachStatus").waitIdle().tap("btnToReview").waitIdle().tap("btnStartReview").waitIdle();
        assertEquals(TeacherRatingActivity.class, device.current().getClass());
        device.tap("tvSubjectiveQuestion").waitIdle();
        assertEquals("学生答案：数列{a_n}对任意ε>0存在N，当n>N时|a_n-a|<ε", device.findText("数列{a_n}").getText().toString());
        device.type("etScore", "15");
        // The comment dialog's field is "et", and tvOk saves the text before the review is
        // finished.
        device.tap("tvTeacherComment").waitIdle().type("et", "思路清楚").tap("tvOk").waitIdle();
        device.tap("btnFinishReview").waitIdle().tap("tvOk").waitIdle();
        assertEquals(RatingResultActivity.class, device.current().getClass());
        assertEquals("批改完成", ((TextView) device.find("tvReviewState")).getText().toString());
        device.tap("btnBackHomework").waitIdle();
        assertEquals(ReviewHomeworkActivity.class, device.current().getClass());
        // After rating, one homework is still waiting and 张伟 is gone from the pending list.
        assertEquals("共1份作业等待批改", ((TextView) device.find("tvTips")).getText().toString());
        assertFalse(shows(device, "张伟"));

        device.tapText("已批改").waitIdle();
        // Three getParent calls climb from the name's TextView to the row that holds that
        // student's tvHighestScore.
        TextView best = (TextView) ((View) device.findText("张伟").getParent().getParent().getParent()).findViewById(R.id.tvHighestScore);
        assertEquals("35", best.getText().toString());
        device.tapText("张伟").waitIdle();
        assertEquals(HomeworkScoreActivity.class, device.current().getClass());
        assertEquals("35分", ((TextView) device.find("tvAllScore")).getText().toString());
        assertEquals("15分", ((TextView) device.find("tvSubjectiveQuestionScore")).getText().toString());
        // The list is scrolled twice so that the row holding tvTeacherScore gets bound and can be
        // found.
        device.scroll("rv", 1).waitIdle().scroll("rv", 1).waitIdle();
        Spanned score = (Spanned) ((TextView) device.find("tvTeacherScore")).getText();
        // The first ForegroundColorSpan must cover the whole "15分" text, from 0 to its length.
        ForegroundColorSpan green = score.getSpans(0, score.length(), ForegroundColorSpan.class)[0];
        assertEquals("15分", score.toString());
        assertEquals(0, score.getSpanStart(green));
        assertEquals(score.length(), score.getSpanEnd(green));
    }

    @Test
    public void anEditedHomeworkShowsItsNewTitleInTheList() throws Exception {
        Device device = homeworkTab().tap("tvEdit").waitIdle();
        assertEquals(EditHomeworkActivity.class, device.current().getClass());
        assertEquals("第一次作业", ((TextView) device.find("etHomeworkTitle")).getText().toString());
        // The editor opens with the cursor after the prefilled title, so typing adds to the end.
        assertEquals("第一次作业".length(), ((TextView) device.find("etHomeworkTitle")).getSelectionEnd());
        device.type("etHomeworkTitle", "第一次作业（修订）").tap("btnSave").waitIdle();
        assertEquals("保存成功", toast());
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        assertTrue(shows(device, "第一次作业（修订）"));
    }

    @Test
    public void aRejectedHomeworkTakesACommentAndMovesToTheRejected() throws Exception {
        Device device = homeworkTab();
        device.tap("llTeachStatus").waitIdle().tap("btnToReview").waitIdle().tap("btnStartReview").waitIdle();
        // The reject comment is entered first, then tvOk brings a confirm dialog whose tvTips text
        // is checked before the second tvOk.
        device.tap("tvReject").waitIdle().type("et", "请重做第5题").tap("tvOk").waitIdle();
        assertEquals("确定驳回该作业吗", ((TextView) device.find("tvTips")).getText().toString());
        device.tap("tvOk").waitIdle();
        assertEquals(RatingResultActivity.class, device.current().getClass());
        assertEquals("已驳回", ((TextView) device.find("tvReviewState")).getText().toString());

        device.tap("btnBackHomework").waitIdle();
        assertEquals("共1份作业等待批改", ((TextView) device.find("tvTips")).getText().toString());
        device.tapText("已驳回").waitIdle();
        // Only after the 已驳回 tab is opened is the rejected student listed again.
        assertTrue(shows(device, "张伟"));
    }

    @Test
    public void batchScoringSetsTheScoreOfEveryCheckedQuestion() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        device.tap("btnSave").waitIdle();
        RecyclerView bank = (RecyclerView) device.find("rv");
        // The checkboxes of the first two bound rows are clicked directly, so exactly two
        // questions are picked whatever their ids.
        bank.getChildAt(0).findViewById(R.id.cb).performClick();
        bank.getChildAt(1).findViewById(R.id.cb).performClick();
        device.waitIdle().tap("btnSave").waitIdle();
        assertEquals(PublishQuestionActivity.class, device.current().getClass());
        // cbSelectAll is taken before the score dialog opens. Its grandparent is used later to
        // find the publish list's own rv and not a view in the dialog.
        View selectAll = device.find("cbSelectAll");
        device.tap("btnRemoveSelectSub").waitIdle();
        TextView prompt = (TextView) device.find("tv_option_selected");
        assertEquals("当前选中2题，请输入分值", prompt.getText().toString());
        device.type("etScore", "30");
        // Tapping textViewTitle applies the batch score, and a toast confirms it.
        device.tap("textViewTitle").waitIdle();
        assertEquals("批量填分成功", toast());
        RecyclerView rows = ((View) selectAll.getParent().getParent()).findViewById(R.id.rv);
        // Both picked questions are bound rows, and each score field now reads 30.
        assertEquals(2, rows.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("30", ((TextView) rows.getChildAt(i).findViewById(R.id.etScore)).getText().toString());
        }
    }

    @Test
    public void theKnowledgePointFilterNarrowsTheQuestionsOfEveryTypeTab() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        device.tap("btnSave").waitIdle();
        assertTrue(shows(device, "单选题1："));
        device.tap("icKnowledge").waitIdle();
        device.tapText("导数").waitIdle().tapText("导数定义").waitIdle();
        device.tap("tvConfirm").waitIdle();
        // The filter title joins the point and its sub-point with a space, and only matching
        // questions such as 单选题3 stay.
        assertEquals("导数 导数定义", ((TextView) device.find("tvTitle")).getText().toString());
        assertTrue(shows(device, "单选题3："));
        assertFalse(shows(device, "单选题1："));
        assertFalse(shows(device, "单选题4："));

        device.tapText("多选题").waitIdle();
        // Tapping a type tab moves the pager: 多选题 is page 1 and 主观题 is page 3, and the filter
        // chosen earlier still narrows both.
        assertEquals(1, ((ViewPager2) device.find("vp")).getCurrentItem());
        assertTrue(shows(device, "多选题3："));
        assertFalse(shows(device, "多选题1："));
        device.tapText("主观题").waitIdle();
        assertEquals(3, ((ViewPager2) device.find("vp")).getCurrentItem());
        assertTrue(shows(device, "问答题2："));
        assertFalse(shows(device, "问答题3："));
    }

    @Test
    public void theKnowledgePointFilterTakesOnePointAtATime() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        device.tap("btnSave").waitIdle().tap("icKnowledge").waitIdle();
        // A second sub-point replaces the first instead of adding to it, so the title and the
        // questions show only 求导法则.
        device.tapText("导数").waitIdle().tapText("导数定义").waitIdle().tapText("求导法则").waitIdle();
        device.tap("tvConfirm").waitIdle();
        assertEquals("导数 求导法则", ((TextView) device.find("tvTitle")).getText().toString());
        assertTrue(shows(device, "单选题4："));
        assertFalse(shows(device, "单选题3："));
    }

    @Test
    public void aQuestionBankPageThatFailedToLoadLoadsOnTheNextPull() throws Exception {
        Device device = newHomework(homeworkTab(), "第三次作业", 1, 2);
        device.tap("btnSave").waitIdle();
        // The API host property is pointed at a local port where no connection is expected, so the
        // next page loads fail and leave the error toast.
        System.setProperty(ApiHost.PROPERTY, "http://127.0.0.1:1");
        for (int i = 0; i < 3; i++) {
            device.scroll("rv", 1).waitIdle();
        }
        assertEquals("未知错误", toast());
        // Once the server's real address is back, one more pull loads the page that failed, and
        // 单选题16 appears.
        System.setProperty(ApiHost.PROPERTY, Device.server().baseUrl());
        device.scroll("rv", 1).waitIdle();
        assertTrue(shows(device, "单选题16："));
    }

    @Test
    public void theRatingResultsNextStepOpensTheNextStudentUntilNoneIsLeft() throws Exception {
        Device device = homeworkTab();
        device.tap("llTeachStatus").waitIdle().tap("btnToReview").waitIdle();
        assertTrue(shows(device, "张伟"));
        // Each rejection ends on the rating result. Its next-step button opens the next pending
        // student's homework (赵敏) until none is left.
        reject(device);
        device.tap("btnReviewNext").waitIdle();
        assertEquals(PreviewStudentHomeworkActivity.class, device.current().getClass());
        assertTrue(shows(device, "赵敏"));
        reject(device);
        device.tap("btnReviewNext").waitIdle();
        // With no student left, next step only shows a toast and stays on the result, and going
        // back must land on the review list with no preview screen in between.
        assertEquals("所有学生作业均已完成批改，请查看其它作业", toast());
        assertEquals(RatingResultActivity.class, device.current().getClass());
        device.tap("btnBackHomework").waitIdle();
        assertEquals("no preview is left behind", ReviewHomeworkActivity.class, device.current().getClass());
    }

    /** From a student's homework: rejects it with a comment, on to the rating result. */
    private static void reject(Device device) throws Exception {
        // Reject asks twice: tvOk once to submit the comment dialog and once to confirm the
        // rejection.
        device.tap("btnStartReview").waitIdle();
        device.tap("tvReject").waitIdle().type("et", "请重做").tap("tvOk").waitIdle().tap("tvOk").waitIdle();
        assertEquals(RatingResultActivity.class, device.current().getClass());
    }

    /** A paper question of a type the app doesn't know is left out of an edited homework's selection and publish pages. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPaperQuestionOfAnUnknownTypeIsLeftOutOfTheSelectionAndThePublishPages() throws Exception {
        Device device = homeworkTab();
        // MineTest.serverData gives the server's live data, so changes made here are seen by the
        // app's next requests.
        Map<String, Object> server = MineTest.serverData();
        ((List<Object>) server.get("questions")).add(Map.of("tsiId", "q99", "courseId", "c101", "type", "tiankong", "title", "填空题1：导数的定义式是？"));
        // The homework at index 2 is 导数练习, as the editor's title assert below confirms, and it
        // gets the unknown-type question q99 worth 5 points.
        Map<String, Object> derivatives = ((List<Map<String, Object>>) server.get("homeworks")).get(2);
        ((List<Object>) derivatives.get("questions")).add(Map.of("id", "q99", "score", 5));

        // The tvEdit at index 3 opens 导数练习. Choosing fixed-order selection and 去选题 then reloads
        // that homework's questions.
        device.tap("tvEdit", 3).waitIdle();
        assertEquals("导数练习", ((TextView) device.find("etHomeworkTitle")).getText().toString());
        device.tap("llQuestionForm").waitIdle();
        pickItem(device, "选定题目固定顺序");
        device.tap("btnSave").waitIdle().tapText("去选题").waitIdle();
        assertEquals(SelectQuestionActivity.class, device.current().getClass());
        assertEquals("已选3题", ((TextView) device.find("tvSelectCount")).getText().toString());
        device.tap("btnSave").waitIdle();
        assertEquals(PublishQuestionActivity.class, device.current().getClass());
        // Known questions stay while the unknown-type 填空题1 appears neither in the selection nor on
        // the publish page.
        assertTrue(shows(device, "单选题3："));
        assertFalse(shows(device, "填空题1"));
    }
}
