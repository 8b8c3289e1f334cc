package app.bbs;

import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.model.request.TopOrNiceParam;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;
import com.kongzue.dialogx.interfaces.f_2;

/**
 * Handles the post options menu. Index 0 toggles top, 1 toggles essence and 2 asks to confirm
 * deletion; other indices do nothing.
 */
public final class PostOptionSelectListener implements f_2 {
    public final PostListFragment $fragment;
    public final BBSModel $model;

    public PostOptionSelectListener(PostListFragment postListFragment, BBSModel model) {
        this.$fragment = postListFragment;
        this.$model = model;
    }

    @Override
    public final boolean a(Object menu, CharSequence text, int index) {
        PostListFragment fragment = this.$fragment;
        BBSModel model = this.$model;
        b6.j_2.f(fragment, "this$0");
        b6.j_2.f(model, "$model");
        PostListViewModel viewModel;
        TopOrNiceParam param;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                // Deletion runs only from the dialog's confirm listener, never directly from this
                // menu.
                YesOrNoDialog dialog = new YesOrNoDialog(fragment.o0());
                dialog.setTitleText("\u5220\u8d34");
                dialog.setContentText("\u786e\u5b9a\u5220\u9664\u8be5\u8d34\u5b50\u5417\uff1f");
                dialog.onConfirmListener = new PostDeleteConfirmListener(fragment, model, dialog);
                dialog.showPopupWindow();
                return false;
            }
            // The view model is created on demand if the fragment has none yet. A post not yet
            // essence sends 1 and an essence post sends 0; the top field stays null.
            Object cached = fragment.viewModelInstance;
            viewModel = (PostListViewModel) (cached == null ? fragment.initViewModel() : cached);
            // Toggle the essence flag
            param = new TopOrNiceParam(model.getId(), null, Integer.valueOf(!model.isEssence() ? 1 : 0), 2, null);
        } else {
            // A post not yet on top sends 1 and a top post sends 0; the essence field stays null.
            Object cached = fragment.viewModelInstance;
            viewModel = (PostListViewModel) (cached == null ? fragment.initViewModel() : cached);
            // Toggle the top flag
            param = new TopOrNiceParam(model.getId(), Integer.valueOf(!model.isTop() ? 1 : 0), null, 4, null);
        }
        viewModel.updateTopOrNice(param);
        return false;
    }
}
