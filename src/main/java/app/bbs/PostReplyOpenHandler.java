package app.bbs;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that opens the reply list for this comment model, passing the activity's learning
 * code and the comment's position in the comment list.
 */
public final class PostReplyOpenHandler extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final PostDetailActivity activity;
    public final CommentModel model;

    public final Unit invoke(BindingAdapter.BindingViewHolder brvClickEvent, Integer i) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        ReplyListActivity.start(activity, model, activity.getLearningCode(), RecyclerUtilsKt.getModels(activity.getBinding().rv).indexOf(model));
        return Unit.INSTANCE;
    }

    public PostReplyOpenHandler(PostDetailActivity activity, CommentModel model) {
        super(2);
        this.activity = activity;
        this.model = model;
    }
}
