/*
 * Opens the reply list for the captured comment when a registered view is tapped. It passes the
 * activity's learning code and the comment's position among the list's models.
 */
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

public final class PostReplyOpenAltHandler extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final PostDetailActivity activity;
    public final CommentModel model;

    public final Unit invoke(BindingAdapter.BindingViewHolder brvClickEvent, Integer i) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        // The position comes from indexOf, so the third model gives 2 and a comment not in the
        // list gives -1. The tapped holder and view id are not used.
        ReplyListActivity.start(activity, model, activity.getLearningCode(), RecyclerUtilsKt.getModels(activity.getBinding().rv).indexOf(model));
        return Unit.INSTANCE;
    }

    public PostReplyOpenAltHandler(PostDetailActivity activity, CommentModel model) {
        super(2);
        this.activity = activity;
        this.model = model;
    }
}
