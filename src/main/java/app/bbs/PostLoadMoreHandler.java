package app.bbs;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

/**
 * Load more asks only for further comments, with false. Refresh passes true and also reloads the
 * post.
 */
public final class PostLoadMoreHandler extends d8.h_2 implements c8.l_2 {
    public final PostDetailActivity $activity;

    public PostLoadMoreHandler(PostDetailActivity postDetailActivity) {
        super(1);
        this.$activity = postDetailActivity;
    }

    @Override
    public Object c(Object o) {
        b6.j_2.f((PageRefreshLayout) o, "$this$onLoadMore");
        this.$activity.getViewModel().dispatch(new BbsAction.CommentList(this.$activity.getPostId(), false, this.$activity.getLearningCode()));
        return s7.k_2.a;
    }
}
