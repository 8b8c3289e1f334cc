/*
 * Pull-to-refresh callback for the reply list. It dispatches CommentIntent.LoadReplies with true,
 * the comment's id and the activity's learning code. ReplyLoadMoreAction sends the same intent
 * with false, so that flag is all that separates a refresh from an append.
 */
package app.bbs;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyRefreshAction extends Lambda<Unit> implements Function1<PageRefreshLayout, Unit> {
    public final ReplyListActivity activity;

    public ReplyRefreshAction(ReplyListActivity replyListActivity) {
        super(1);
        this.activity = replyListActivity;
    }

    @Override
    public Unit invoke(PageRefreshLayout obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$onRefresh");
        ReplyListActivity replyListActivity = this.activity;
        BaseViewModel<ReplyListState, CommentIntent> provideViewModel = replyListActivity.getViewModel();
        CommentModel commentModel = this.activity.commentModel;
        // commentModel must be assigned before any refresh runs. While it is null, this throws an
        // UninitializedPropertyAccessException naming commentModel instead of dispatching.
        if (commentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
            throw null;
        } else {
            // true is the flag this callback sends and ReplyLoadMoreAction does not; the id comes
            // from the comment whose replies are listed.
            provideViewModel.dispatchIntent(new CommentIntent.LoadReplies(true, commentModel.getId(), replyListActivity.getLearningCode()));
            return Unit.INSTANCE;
        }
    }
}
