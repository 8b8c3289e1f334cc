/*
 * Pull-to-refresh callback for PostDetailActivity. It dispatches two actions in turn: one
 * reloading the post's detail and one requesting its comment list.
 */
package app.bbs;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostRefreshHandler extends Lambda implements Function1 {
    public final PostDetailActivity $activity;

    public PostRefreshHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.$activity = postDetailActivity;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((PageRefreshLayout) o, "$this$onRefresh");
        // Both requests use the post id and learning code read from the activity at the moment of
        // the refresh.
        this.$activity.getViewModel().dispatchIntent(new BbsAction.BbsDetail(this.$activity.getPostId(), false, this.$activity.getLearningCode()));
        // The comment request passes true, where PostLoadMoreHandler passes false.
        this.$activity.getViewModel().dispatchIntent(new BbsAction.CommentList(this.$activity.getPostId(), true, this.$activity.getLearningCode()));
        return Unit.INSTANCE;
    }
}
