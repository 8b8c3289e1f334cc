package app.bbs;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that opens the reply list for this comment model, passing the activity's learning
 * code and whatever B() returns for the clicked row.
 */
public final class PostReplyOpenHandler extends Lambda implements Function2<q2.e_2.a_2, Integer, Unit> {
    public final PostDetailActivity activity;
    public final CommentModel model;

    public final Unit invoke(q2.e_2.a_2 brvClickEvent, Integer i) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        ReplyListActivity.start(activity, model, activity.getLearningCode(), brvClickEvent.B());
        return Unit.INSTANCE;
    }

    public PostReplyOpenHandler(PostDetailActivity activity, CommentModel model) {
        super(2);
        this.activity = activity;
        this.model = model;
    }
}
