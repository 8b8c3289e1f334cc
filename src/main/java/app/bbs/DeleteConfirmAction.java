/*
 * Confirm action for a post dialog: it passes the post id to the post parent's showReplyHint, then
 * closes the dialog.
 */
package app.bbs;

import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final PostListFragment fragment;
    public final BBSModel model;
    public final YesOrNoDialog dialog;

    public final Unit invoke() {
        // This call runs before dismiss, so if it throws, the dialog stays open.
        PostListFragment.getPostParent(fragment).showReplyHint(model.getId());
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DeleteConfirmAction(PostListFragment fragment, BBSModel model, YesOrNoDialog dialog) {
        super(0);
        this.fragment = fragment;
        this.model = model;
        this.dialog = dialog;
    }
}
