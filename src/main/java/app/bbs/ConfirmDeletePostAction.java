/*
 * Runs when the delete confirmation dialog is accepted. It sends a delete intent for the
 * activity's current post to the view model, then closes the dialog.
 */
package app.bbs;

import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeletePostAction extends Lambda implements Function0 {
    public final PostDetailActivity activity;
    public final YesOrNoDialog dialog;

    public ConfirmDeletePostAction(PostDetailActivity activity, YesOrNoDialog dialog) {
        super(0);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        PostDetailActivity activity = this.activity;
        BaseViewModel viewModel = activity.getViewModel();
        BBSModel post = activity.post;
        // If the activity holds no post, this throws before anything is dispatched, and the dialog
        // is left open.
        Intrinsics.checkNotNull(post);
        viewModel.dispatchIntent(new BbsAction.DeleteBbs(post.getId()));
        // The dialog is dismissed only after the intent has been handed to the view model.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
