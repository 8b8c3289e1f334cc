package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.model.PostReplyList;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the reply list on the post detail page. Two view ids open the reply list, and
 * PostDetailReplyBinder binds the rows.
 */
public final class PostDetailSetup extends Lambda implements Function2<q2.e_2, RecyclerView, Unit> {
    public final PostDetailActivity activity;
    public final CommentModel model;

    public final Unit invoke(q2.e_2 brvSetup, RecyclerView recyclerView) {
        if (androidx.fragment.app.m_2.p(brvSetup, "$this$setup", recyclerView, "it", PostReplyList.class)) {
            brvSetup.t(PostReplyList.class, new PostDetailReplyLayout(2131427541));
        } else {
            brvSetup.k.put(PostReplyList.class, new PostDetailLayoutFallback(2131427541));
        }
        // Both handlers carry the same activity and comment model, so a click on either view opens
        // the reply list for this comment.
        brvSetup.H(new int[]{2131230949}, new PostReplyOpenHandler(activity, model));
        brvSetup.H(new int[]{2131231622}, new PostReplyOpenAltHandler(activity, model));
        brvSetup.G(new PostDetailReplyBinder(activity));
        return Unit.INSTANCE;
    }

    public PostDetailSetup(PostDetailActivity activity, CommentModel model) {
        super(2);
        this.activity = activity;
        this.model = model;
    }
}
