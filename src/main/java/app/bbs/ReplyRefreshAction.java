package app.bbs;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import b6.Intrinsics;
import base.BaseViewModel;
import c8.Function1;
import d8.Lambda;
import s7.Unit;

/**
 * Pull-to-refresh handler for the reply list. It dispatches LoadReplies with true first, where
 * ReplyLoadMoreAction passes false, together with the comment id and the learning code.
 */
public final class ReplyRefreshAction extends Lambda implements Function1 {
    public final ReplyListActivity activity;

    public ReplyRefreshAction(ReplyListActivity replyListActivity) {
        super(1);
        this.activity = replyListActivity;
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.f((PageRefreshLayout) obj, "$this$onRefresh");
        ReplyListActivity replyListActivity = this.activity;
        BaseViewModel provideViewModel = replyListActivity.provideViewModel();
        CommentModel commentModel = this.activity.commentModel;
        // A null commentModel never reaches dispatchIntent, because this branch ends in a throw.
        if (commentModel == null) {
            Intrinsics.o("commentModel");
            throw null;
        } else {
            provideViewModel.dispatchIntent(new CommentIntent.LoadReplies(true, commentModel.getId(), replyListActivity.getLearningCode()));
            return Unit.a;
        }
    }
}
