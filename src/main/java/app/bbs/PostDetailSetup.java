/*
 * Configures the post-detail reply list: it maps PostReplyList to one item layout, sends taps on
 * two view ids to handlers that open the reply list, and binds each row.
 */
package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.model.PostReplyList;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostDetailSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final PostDetailActivity activity;
    public final CommentModel model;

    public final Unit invoke(BindingAdapter brvSetup, RecyclerView recyclerView) {
        // Interface classes go through addInterfaceType and concrete classes go straight into the
        // type pool; both branches use the same layout id.
        if (PostReplyList.class.isInterface()) {
            brvSetup.addInterfaceType(PostReplyList.class, new PostDetailReplyLayout(2131427541));
        } else {
            brvSetup.getTypePool().put(PostReplyList.class, new PostDetailLayoutFallback(2131427541));
        }
        // Both handlers start the reply list with the same arguments. Each uses the CommentModel
        // captured here rather than the tapped row's model.
        brvSetup.onClick(new int[]{2131230949}, new PostReplyOpenHandler(activity, model));
        brvSetup.onClick(new int[]{2131231622}, new PostReplyOpenAltHandler(activity, model));
        brvSetup.onBind(new PostDetailReplyBinder(activity));
        return Unit.INSTANCE;
    }

    public PostDetailSetup(PostDetailActivity activity, CommentModel model) {
        super(2);
        this.activity = activity;
        this.model = model;
    }
}
