package app.bbs;

import android.view.View;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

/**
 * Both type values open the reply input for the comment on this screen, with the same arguments.
 */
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
                b6.j_2.f(activity, "this$0");
                // commentModel must be set before any click. While it is null the handler throws
                // instead of opening the input.
                CommentModel commentModel = activity.commentModel;
                if (commentModel == null) {
                    b6.j_2.o("commentModel");
                    throw null;
                }
                String hint = b6.j_2.m("\u56de\u590d\uff1a", commentModel.getCreateByName());
                CommentModel idSource = activity.commentModel;
                if (idSource == null) {
                    b6.j_2.o("commentModel");
                    throw null;
                }
                String id = idSource.getId();
                CommentModel authorSource = activity.commentModel;
                if (authorSource == null) {
                    b6.j_2.o("commentModel");
                    throw null;
                }
                // Arguments are the hint, the comment id and the comment author, in that order.
                activity.openReplyInput(hint, id, authorSource.getCreateBy());
                return;
            }
            // Duplicates case 0 exactly, so every type value behaves the same.
            default: {
                ReplyListActivity activity = this.$activity;
                b6.j_2.f(activity, "this$0");
                CommentModel commentModel = activity.commentModel;
                if (commentModel == null) {
                    b6.j_2.o("commentModel");
                    throw null;
                }
                String hint = b6.j_2.m("\u56de\u590d\uff1a", commentModel.getCreateByName());
                CommentModel idSource = activity.commentModel;
                if (idSource == null) {
                    b6.j_2.o("commentModel");
                    throw null;
                }
                String id = idSource.getId();
                CommentModel authorSource = activity.commentModel;
                if (authorSource == null) {
                    b6.j_2.o("commentModel");
                    throw null;
                }
                activity.openReplyInput(hint, id, authorSource.getCreateBy());
                return;
            }
        }
    }
}
