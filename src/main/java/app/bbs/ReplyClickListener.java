/*
 * Click listener serving two views of ReplyListActivity, chosen by type. Both branches do the same
 * work: they read the activity's commentModel and open the reply popup. The popup gets a hint made
 * of a fixed prefix plus the author's name, the comment's id and its createBy value. commentModel
 * is a late-initialized property, so a click before it is set throws.
 */
package app.bbs;

import android.view.View;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyClickListener implements View.OnClickListener {
    public final ReplyListActivity $activity;
    public final int $type;

    public ReplyClickListener(ReplyListActivity activity, int type) {
        this.$type = type;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$type) {
            case 0: {
                ReplyListActivity activity = this.$activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // commentModel is read and checked again before each of its three uses. A null
                // read throws UninitializedPropertyAccessException naming the property.
                CommentModel commentModel = activity.commentModel;
                if (commentModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    // The call above always throws. throw null only marks that the branch ends
                    // there.
                    throw null;
                }
                // stringPlus concatenates the prefix and the name. A null name would appear as the
                // text "null".
                String hint = Intrinsics.stringPlus("\u56de\u590d\uff1a", commentModel.getCreateByName());
                CommentModel idSource = activity.commentModel;
                if (idSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    throw null;
                }
                String id = idSource.getId();
                CommentModel authorSource = activity.commentModel;
                if (authorSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    throw null;
                }
                // The three arguments are the hint text, the id of the comment being replied to
                // and that comment's createBy value.
                activity.showReplyPopup(hint, id, authorSource.getCreateBy());
                return;
            }
            // This branch repeats type 0 exactly, so both views act as the same reply trigger.
            default: {
                ReplyListActivity activity = this.$activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommentModel commentModel = activity.commentModel;
                if (commentModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    throw null;
                }
                String hint = Intrinsics.stringPlus("\u56de\u590d\uff1a", commentModel.getCreateByName());
                CommentModel idSource = activity.commentModel;
                if (idSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    throw null;
                }
                String id = idSource.getId();
                CommentModel authorSource = activity.commentModel;
                if (authorSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    throw null;
                }
                activity.showReplyPopup(hint, id, authorSource.getCreateBy());
                return;
            }
        }
    }
}
