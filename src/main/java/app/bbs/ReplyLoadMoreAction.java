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
 * Load-more handler for the reply list. It dispatches LoadReplies with false first, where
 * ReplyRefreshAction passes true, plus the comment id and learning code.
 */
public final class ReplyLoadMoreAction extends Lambda implements Function1 {
    public final ReplyListActivity activity;

    public ReplyLoadMoreAction(ReplyListActivity replyListActivity) {
        super(1);
        this.activity = replyListActivity;
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.f((PageRefreshLayout) obj, "$this$onLoadMore");
        ReplyListActivity replyListActivity = this.activity;
        BaseViewModel provideViewModel = replyListActivity.provideViewModel();
        CommentModel commentModel = this.activity.commentModel;
        // A null commentModel never reaches dispatchIntent, because this branch ends in a throw.
        if (commentModel == null) {
            Intrinsics.o("commentModel");
            throw null;
        } else {
            provideViewModel.dispatchIntent(new CommentIntent.LoadReplies(false, commentModel.getId(), replyListActivity.getLearningCode()));
            return Unit.a;
        }
    }
}
