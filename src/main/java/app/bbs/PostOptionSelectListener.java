/*
 * Handles a choice in the bottom menu shown for one post in PostListFragment. Index 0 toggles the
 * top flag and index 1 the essence flag, each by sending a TopOrNiceParam through the fragment's
 * post parent. Index 2 opens a yes/no dialog whose confirm action is DeleteConfirmAction. Any
 * other index does nothing, and every path returns false.
 */
package app.bbs;

import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.model.request.TopOrNiceParam;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PostOptionSelectListener implements OnMenuItemClickListener<BottomMenu> {
    public final PostListFragment $fragment;
    public final BBSModel $model;

    public PostOptionSelectListener(PostListFragment postListFragment, BBSModel model) {
        this.$fragment = postListFragment;
        this.$model = model;
    }

    @Override
    public final boolean onClick(BottomMenu menu, CharSequence text, int index) {
        PostListFragment fragment = this.$fragment;
        BBSModel model = this.$model;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        PostFragmentParent viewModel;
        TopOrNiceParam param;
        // Indexes 0 and 1 fall through to the single setTopOrNice call at the end. Index 2 and
        // unknown indexes return early.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                // Nothing is deleted here. Deletion waits for the dialog's confirm action.
                YesOrNoDialog dialog = new YesOrNoDialog(fragment.requireContext());
                dialog.setTitle("\u5220\u8d34");
                dialog.setMessage("\u786e\u5b9a\u5220\u9664\u8be5\u8d34\u5b50\u5417\uff1f");
                // The dialog itself is passed along with the fragment and the model, so the
                // confirm action can reach all three.
                dialog.onConfirm = new DeleteConfirmAction(fragment, model, dialog);
                dialog.showPopupWindow();
                return false;
            }
            // A post not yet essence sends 1 and an essence post sends 0; the top field stays null.
            viewModel = PostListFragment.getPostParent(fragment);
            // Toggle the essence flag
            param = new TopOrNiceParam(model.getId(), null, Integer.valueOf(!model.isEssence() ? 1 : 0));
        } else {
            viewModel = PostListFragment.getPostParent(fragment);
            // Toggle the top flag
            param = new TopOrNiceParam(model.getId(), Integer.valueOf(!model.isTop() ? 1 : 0), null);
        }
        // Both toggle paths meet here with the param they built.
        viewModel.setTopOrNice(param);
        return false;
    }
}
