/*
 * One click listener for two controls on the post detail screen, chosen by action. 0 opens a
 * ReplayPopWindow to reply to the post, wired to SearchTextObserver and ReplySubmitHandler. Any
 * other value opens a bottom menu of post actions that PostMenuClickListener handles.
 */
package app.bbs;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.dialog.ReplayPopWindow;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PostDetailActivity activity;

    public PostDetailClickListener(PostDetailActivity postDetailActivity, int action) {
        this.action = action;
        this.activity = postDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PostDetailActivity postDetailActivity = this.activity;
                int defaultPosition = PostDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                // The popup starts with whatever text tvReplay currently shows.
                String hint = postDetailActivity.getBinding().tvReplay.getText().toString();
                // The popup gets the activity's post id and learning code, so a reply is tied to
                // the post currently shown.
                new ReplayPopWindow(postDetailActivity, false, hint, null, postDetailActivity.getPostId(), postDetailActivity.getLearningCode(), new SearchTextObserver(postDetailActivity), new ReplySubmitHandler(postDetailActivity)).showPopupWindow();
                return;
            }
            default: {
                PostDetailActivity postDetailActivity = this.activity;
                int defaultPosition = PostDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                BBSModel post = postDetailActivity.post;
                // The menu needs a loaded post; while post is still null the click does nothing.
                if (post != null) {
                    String[] items = new String[4];
                    // The labels follow the post's current state: a post already on top shows
                    // "取消置顶" and any other post shows "置顶". The essence entry works the same way.
                    items[0] = post.isTop() ? "取消置顶" : "置顶";
                    BBSModel current = postDetailActivity.post;
                    Intrinsics.checkNotNull(current);
                    items[1] = current.isEssence() ? "取消精华" : "精华";
                    items[2] = "删除";
                    items[3] = "取消";
                    // The four items keep fixed positions 0 to 3 whatever their labels are. The
                    // click listener therefore sees the same index for the same action.
                    BottomMenu menu = BottomMenu.show(Arrays.<CharSequence>asList(items));
                    menu.setMenuItemTextInfoInterceptor(new DialogStyleProvider());
                    menu.setOnMenuItemClickListener(new PostMenuClickListener(postDetailActivity));
                }
                return;
            }
        }
    }
}
