package app.bbs;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

/**
 * Pull to refresh reloads both the post details and its comment list.
 */
public final class PostRefreshHandler extends d8.h_2 implements c8.l_2 {
    public final PostDetailActivity $activity;

    public PostRefreshHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.$activity = postDetailActivity;
    }

    @Override
    public Object c(Object o) {
        b6.j_2.f((PageRefreshLayout) o, "$this$onRefresh");
        this.$activity.getViewModel().dispatch(new BbsAction.BbsDetail(this.$activity.getPostId(), false, this.$activity.getLearningCode()));
        // Comments are requested with true here and with false on load more.
        this.$activity.getViewModel().dispatch(new BbsAction.CommentList(this.$activity.getPostId(), true, this.$activity.getLearningCode()));
        return s7.k_2.a;
    }
}
