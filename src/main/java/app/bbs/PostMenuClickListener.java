/*
 * Handles the post detail menu. Index 0 flips the post's top flag and index 1 flips its essence
 * flag, each by sending a TopOrNice request through the view model. Index 2 opens a confirmation
 * dialog whose confirm action deletes the post. Any other index does nothing, and so does any
 * click while no post is loaded.
 */
package app.bbs;

import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.model.request.TopOrNiceParam;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import base.BaseViewModel;

public final class PostMenuClickListener implements OnMenuItemClickListener<BottomMenu> {
    public PostMenuClickListener(PostDetailActivity postDetailActivity) {
        activity = postDetailActivity;
    }

    public final PostDetailActivity activity;

    @Override
    public boolean onClick(BottomMenu baseDialog, CharSequence charSequence, int i) {
        PostDetailActivity postDetailActivity;
        BBSModel bbsModel;
        BaseViewModel viewModel;
        TopOrNiceParam topOrNiceParam;
        postDetailActivity = activity;

        bbsModel = postDetailActivity.post;
        // With no post loaded the click is ignored and true is returned; every other path returns
        // false.
        if (bbsModel == null) {
            return true;
        }
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                YesOrNoDialog create = new YesOrNoDialog(postDetailActivity);
                create.setTitle("删贴");
                create.setMessage("确定删除该贴子吗？");
                // The confirm action gets both the screen and the dialog; nothing is deleted until
                // it runs.
                create.onConfirm = new ConfirmDeletePostAction(postDetailActivity ,create);
                create.showPopupWindow();
                // Returns before the shared dispatch below, so deletion never sends a TopOrNice
                // request.
                return false;
            } else {
                // toggle the essence flag
                viewModel = postDetailActivity.getViewModel();
                bbsModel = postDetailActivity.post;
                String id = bbsModel.getId();
                bbsModel = postDetailActivity.post;
                // The sent value is the inverse of the current flag: a post already marked essence
                // sends 0, otherwise 1.
                Integer valueOf = !bbsModel.isEssence() ? 1 : 0;

                // Only the essence field is set; the top field stays null.
                topOrNiceParam = new TopOrNiceParam(id, null, valueOf);
            }
        } else {
            // toggle the top flag
            viewModel = postDetailActivity.getViewModel();
            bbsModel = postDetailActivity.post;
            String id2 = bbsModel.getId();
            bbsModel = postDetailActivity.post;
            Integer valueOf2 = !bbsModel.isTop() ? 1 : 0;

            // Only the top field is set here and essence stays null, the mirror of the essence
            // branch.
            topOrNiceParam = new TopOrNiceParam(id2, valueOf2, null);
        }

        // Reached only by indexes 0 and 1, each of which has filled viewModel and topOrNiceParam.
        viewModel.dispatchIntent(new BbsAction.TopOrNice(topOrNiceParam));

        return false;
    }
}
