package com.prinelio.teaching.ui.bbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import coil.Coil;
import coil.memory.MemoryCache;
import com.prinelio.teaching.R;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity;
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity;
import com.prinelio.teaching.ui.course.bbs.CommentActivity;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;
import com.prinelio.teaching.ui.login.AccountTest;
import com.prinelio.teaching.widget.photo.PhotoViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stubs.device.Device;

/** The forum tab of a course (main screen → a course → class detail → 讨论区) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForumTest {
    private Device device;

    /** Logged in as teacher01, on the forum tab of the first course card (高数2401班). */
    private Device forum() throws Exception {
        device = AccountTest.loggedInDevice();
        return device.tapText("去查看").waitIdle().tapText("讨论区").waitIdle();
    }

    private boolean shows(String text) {
        try {
            device.findText(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Whether {@code text} shows, waiting while the app still works (a loaded machine answers slowly). */
    private boolean appears(String text) throws Exception {
        for (int i = 0; i < 5 && !shows(text); i++) {
            device.waitIdle();
        }
        return shows(text);
    }

    /** The list row (a RecyclerView child) showing {@code text}. */
    private View rowOf(String text) {
        View view = device.findText(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view {@code idName} inside the row showing {@code text}. */
    private Device tapIn(String text, String idName) throws Exception {
        View row = rowOf(text);
        row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())).performClick();
        return device.waitIdle();
    }

    /** The picture URLs the list row showing {@code text} has in its picture grid. */
    private List<String> picturesOf(String text) {
        RecyclerView grid = rowOf(text).findViewById(R.id.rvPic);
        List<String> urls = new ArrayList<>();
        for (Object model : RecyclerUtilsKt.getBindingAdapter(grid).getModels()) {
            urls.add((String) model);
        }
        return urls;
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Whether an image whose URL starts with {@code prefix} loaded: the image loader keeps only loaded ones. */
    private boolean loaded(String prefix) throws Exception {
        for (int i = 0; i < 5; i++) {
            for (MemoryCache.Key key : Coil.imageLoader(device.current()).getMemoryCache().getKeys()) {
                if (key.getKey().startsWith(prefix)) {
                    return true;
                }
            }
            device.waitIdle();
        }
        return false;
    }

    /** My posts are the teacher's own, collected posts the ones teacher01 collected; a row opens its post. */
    @Test
    public void forumTabListsMyAndCollectedPostsAndARowOpensThePost() throws Exception {
        forum();
        assertTrue(appears("期中考试范围是什么？"));
        assertEquals("期中考试范围是什么？ 大家有什么看法？", ((TextView) rowOf("期中考试范围是什么？").findViewById(R.id.tvDes)).getText().toString());
        assertFalse(shows("极限的ε-N定义怎么理解？"));
        device.tap("tvCollect").waitIdle();
        assertTrue(appears("分享一份高数笔记"));
        assertFalse(shows("期中考试范围是什么？"));
        device.tap("tvMyPost").waitIdle();
        device.tapText("期中考试范围是什么？").waitIdle();
        assertEquals(PostDetailActivity.class, device.current().getClass());
        assertEquals("期中考试范围是什么？ 大家有什么看法？", ((TextView) device.find("tvContent")).getText().toString());
        assertEquals("王建国", ((TextView) device.find("tvName")).getText().toString());
        assertEquals("发布于2024-10-05 12:28:00", ((TextView) device.find("tvPostTime")).getText().toString());
    }

    /** A comment on the post and a reply to that comment (its author as receiver) show with the count; one page of comments ends the paging. */
    @Test
    public void aCommentAndAReplyOnItShowInThePost() throws Exception {
        forum().tapText("期中考试范围是什么？").waitIdle();
        device.tap("tvReplay").type("etComment", "范围是前三章").tap("btnPublish").waitIdle();
        assertTrue(appears("范围是前三章"));
        assertEquals("评论1", ((TextView) device.find("header3")).getText().toString());
        assertTrue(shows("No More Data"));

        device.tapText("范围是前三章").waitIdle();
        assertEquals("回复：王建国", ((EditText) device.find("etComment")).getHint().toString());
        device.type("etComment", "包括第三章的习题").tap("btnPublish").waitIdle();
        assertTrue(appears("包括第三章的习题"));
        assertEquals("评论2", ((TextView) device.find("header3")).getText().toString());
    }

    /** The popup's picture button moves the typed text to the rich comment screen, whose comment then shows in the post. */
    @Test
    public void aRichCommentShowsInThePost() throws Exception {
        forum().tapText("期中考试范围是什么？").waitIdle();
        device.tap("tvReplay").type("etComment", "附上复习资料").tap("ivImage").waitIdle();
        assertEquals(CommentActivity.class, device.current().getClass());
        assertEquals("附上复习资料", ((EditText) device.find("etPostContent")).getText().toString());
        device.tap("tvPublish").waitIdle();
        assertEquals(PostDetailActivity.class, device.current().getClass());
        assertTrue(appears("附上复习资料"));
    }

    /** A reply under a comment opens that comment's reply list, where a reply to a reply is added and counted. */
    @Test
    public void theReplyListOfACommentTakesAReply() throws Exception {
        forum().tap("tvToSquare").waitIdle();
        device.tapText("极限的ε-N定义怎么理解？").waitIdle();
        assertTrue(appears("谢谢老师！"));
        device.tapText("谢谢老师！").waitIdle();
        assertEquals(ReplyListActivity.class, device.current().getClass());
        assertTrue(appears("2条回复"));
        assertTrue(shows("不客气，多做练习。"));
        assertTrue("the rows' avatars, on the code's fixed hosts, load from the stand-in",
                loaded("https://www.school.example/avatar/") && loaded("https://www.51xinwei.com/avatar/"));

        device.tapText("谢谢老师！").waitIdle();
        assertEquals("回复：张伟", ((EditText) device.find("etComment")).getHint().toString());
        device.type("etComment", "记得先画数轴").tap("btnPublish").waitIdle();
        assertTrue(appears("3条回复"));
        assertTrue(shows("记得先画数轴"));
    }

    /** An empty comment is not sent, from the bar or from the popup, which stays open. */
    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        forum().tapText("期中考试范围是什么？").waitIdle();
        device.tap("btnPublish").waitIdle();
        assertEquals("请输入评论内容", toast());
        device.tap("tvReplay").tap("btnPublish").waitIdle();
        assertEquals("请输入评论内容", toast());
        device.find("etComment"); // the popup is still open
        assertFalse(shows("评论1"));
    }

    /** A row's collect button collects (after its +1 animation) and the collect page lists it; the post's own button uncollects, and the page drops it. */
    @Test
    public void collectingARowCountsItAndTheCollectPageShowsIt() throws Exception {
        forum();
        tapIn("期中考试范围是什么？", "llCollect");
        assertEquals("1", ((TextView) rowOf("期中考试范围是什么？").findViewById(R.id.tvCollectCount)).getText().toString());
        device.tap("tvCollect").waitIdle();
        assertTrue(appears("期中考试范围是什么？"));

        device.tapText("期中考试范围是什么？").waitIdle();
        assertEquals("1", ((TextView) device.find("tvCollectCount")).getText().toString());
        device.tap("llCollect").waitIdle();
        assertEquals("0", ((TextView) device.find("tvCollectCount")).getText().toString());
        device.back().waitIdle();
        assertTrue(appears("分享一份高数笔记"));
        assertFalse(shows("期中考试范围是什么？"));
    }

    /** A post written from the class detail's publish menu (title, content, label, an @student) is published and my posts list it. */
    @Test
    public void aNewPostIsPublishedAndShowsInMyPosts() throws Exception {
        forum();
        device.tap("ivAdd").tap("itemTalk").waitIdle();
        assertEquals(PostingActivity.class, device.current().getClass());
        device.type("etPostTitle", "期末复习提纲").type("etPostContent", "请大家按提纲复习");
        device.tap("llSelectTopic").waitIdle().tapText("学习资源").waitIdle();
        device.tap("tvAtStudent").waitIdle();
        tapIn("张伟", "cb").tap("tvConfirm").waitIdle();
        assertEquals("已@1个学生", ((TextView) device.find("tvAtStudentCount")).getText().toString());
        device.tap("tvPublish").waitIdle();
        assertEquals("发布成功", toast());
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        assertTrue(appears("期末复习提纲"));
    }

    /** The square, reached from the forum tab, lists the course's posts; the label popup and the essence tab filter them. */
    @Test
    public void theSquareFiltersPostsByLabel() throws Exception {
        forum();
        device.tap("tvToSquare").waitIdle();
        assertEquals(BBSSquareActivity.class, device.current().getClass());
        assertTrue(appears("习题课安排"));
        device.tap("tvFilter").waitIdle();
        device.tapText("作业答疑").waitIdle();
        assertTrue(appears("无穷小的比较"));
        assertFalse(shows("习题课安排"));
        assertFalse(shows("极限的ε-N定义怎么理解？"));

        device.tap("tvEssence").waitIdle();
        assertTrue(appears("函数连续性的判定"));
        assertFalse(shows("无穷小的比较"));
    }

    /** A typed keyword finds its posts; cleared, the history shows it, and its chip searches again, also on a recreated screen. */
    @Test
    public void aSearchFindsPostsAndItsKeywordSearchesAgainFromTheHistory() throws Exception {
        forum().tap("tvToSquare").waitIdle();
        device.tap("ivSearch").waitIdle();
        assertEquals(BBSSearchActivity.class, device.current().getClass());
        device.type("etSearch", "导数").key("etSearch", null).waitIdle();
        assertTrue(appears("导数和微分的区别"));
        assertFalse(shows("习题课安排"));

        device.tap("ivInputDel").waitIdle();
        assertFalse(shows("导数和微分的区别"));
        // recreated (as on rotation), the screen shows a fresh history whose chips still search
        Activity before = device.current();
        before.recreate();
        device.waitIdle();
        assertEquals(BBSSearchActivity.class, device.current().getClass());
        assertTrue(device.current() != before);
        device.tapText("导数").waitIdle();
        assertTrue(appears("导数和微分的区别"));
    }

    /** The row menu unpins a post and deletes one after the confirm. */
    @Test
    public void theRowMenuUnpinsAndDeletesAPost() throws Exception {
        forum();
        assertTrue(rowOf("期中考试范围是什么？").findViewById(R.id.tvTop).isShown());
        tapIn("期中考试范围是什么？", "ivMore");
        device.tapText("取消置顶").waitIdle();
        assertFalse(rowOf("期中考试范围是什么？").findViewById(R.id.tvTop).isShown());

        tapIn("关于课程答疑时间", "ivMore");
        device.tapText("删除").waitIdle();
        device.tap("tvOk").waitIdle();
        assertEquals("删除成功", toast());
        assertFalse(shows("关于课程答疑时间"));
    }

    /** A picture picked and cropped for a new post is uploaded, shows as a thumbnail, and the listed post carries its stored URL. */
    @Test
    public void aNewPostWithAPictureStoresAndShowsThePicture() throws Exception {
        forum().tap("ivAdd").tap("itemTalk").waitIdle();
        device.type("etPostTitle", "函数图像汇总").type("etPostContent", "见附图");
        device.tap("llSelectTopic").waitIdle().tapText("学习资源").waitIdle();
        device.tap("addPic").waitIdle();
        byte[] picture = device.tapText("相册").waitIdle().handedOver();
        assertEquals(2, ((ViewGroup) device.find("flowLayout")).getChildCount());

        device.tap("tvPublish").waitIdle();
        assertEquals("发布成功", toast());
        assertTrue(appears("函数图像汇总"));
        List<String> urls = picturesOf("函数图像汇总");
        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).startsWith(Device.server().baseUrl() + "/files/"));
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    /** With the server unreachable the upload fails with its message and no thumbnail is added. */
    @Test
    public void aFailedUploadIsToldAndAddsNoPicture() throws Exception {
        forum().tap("ivAdd").tap("itemTalk").waitIdle();
        device.tap("addPic").waitIdle();
        Device.server().stop();
        device.tapText("相册").waitIdle();
        assertEquals("图片上传失败", toast());
        assertEquals(1, ((ViewGroup) device.find("flowLayout")).getChildCount());
    }

    /** The post's own menu marks it essence (the menu and the list then show it), closes on 取消, and deletes it after the confirm. */
    @Test
    public void thePostMenuMarksEssenceAndDeletes() throws Exception {
        forum();
        assertFalse(rowOf("期中考试范围是什么？").findViewById(R.id.tvEssence).isShown());
        device.tapText("期中考试范围是什么？").waitIdle();
        device.tap("rlDot").waitIdle();
        assertTrue(shows("取消置顶"));
        device.tapText("精华").waitIdle();
        device.tap("rlDot").waitIdle();
        assertTrue(shows("取消精华"));
        device.tapText("取消").waitIdle();
        assertFalse(shows("取消精华"));
        device.back().waitIdle();
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        assertTrue(rowOf("期中考试范围是什么？").findViewById(R.id.tvEssence).isShown());
        assertTrue("取消 only closes the menu", rowOf("期中考试范围是什么？").findViewById(R.id.tvTop).isShown());

        device.tapText("期中考试范围是什么？").waitIdle();
        device.tap("rlDot").waitIdle();
        device.tapText("删除").waitIdle();
        device.tap("tvOk").waitIdle();
        assertEquals("删除成功", toast());
        assertEquals(ClassDetailActivity.class, device.current().getClass());
        assertFalse(appears("期中考试范围是什么？"));
    }

    /** A picture in a listed post's grid opens the photo viewer on that post's pictures; recreated, the viewer shows it again. */
    @Test
    public void aPostsPictureOpensThePhotoViewer() throws Exception {
        forum().tap("tvCollect").waitIdle();
        assertTrue(appears("分享一份高数笔记"));
        RecyclerView grid = rowOf("分享一份高数笔记").findViewById(R.id.rvPic);
        grid.getChildAt(0).performClick();
        device.waitIdle();
        assertEquals(PhotoViewActivity.class, device.current().getClass());
        assertEquals(List.of(Device.server().baseUrl() + "/images/post-3-1.png"),
                device.current().getIntent().getStringArrayListExtra("photos"));

        Bitmap shown = ((BitmapDrawable) ((ImageView) device.find("iv")).getDrawable()).getBitmap();
        // recreated (as on rotation), the viewer loads the same picture again
        Activity before = device.current();
        before.recreate();
        device.waitIdle();
        assertEquals(PhotoViewActivity.class, device.current().getClass());
        assertTrue(device.current() != before);
        Drawable again = ((ImageView) device.find("iv")).getDrawable();
        assertTrue("the recreated viewer shows the same picture",
                again instanceof BitmapDrawable && ((BitmapDrawable) again).getBitmap().sameAs(shown));
    }
}
