/*
 * Load-more callback for the comment list of PostDetailActivity. Each time the refresh layout asks
 * for more, it dispatches a CommentList action built from the activity's post id and learning
 * code.
 */
package app.bbs;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostLoadMoreHandler extends Lambda implements Function1 {
    public final PostDetailActivity $activity;

    public PostLoadMoreHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.$activity = postDetailActivity;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) o, "$this$onLoadMore");
        // The boolean is false here and true in PostRefreshHandler. That is the only difference
        // between the two comment requests.
        this.$activity.getViewModel().dispatchIntent(new BbsAction.CommentList(this.$activity.getPostId(), false, this.$activity.getLearningCode()));
        return Unit.INSTANCE;
    }
}
