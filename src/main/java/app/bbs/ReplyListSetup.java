/*
 * Configures the reply-list adapter: it maps PostReplyList to the row layout and hands all binding
 * to a ReplyItemBinder tied to this activity.
 */
package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.PostReplyList;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReplyListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final ReplyListActivity activity;

    public final Unit invoke(BindingAdapter brvSetup, RecyclerView recyclerView) {
        // The interface check chooses addInterfaceType or a direct type-pool entry; either way,
        // rows get the same layout id.
        if (PostReplyList.class.isInterface()) {
            brvSetup.addInterfaceType(PostReplyList.class, new ReplyListLayout(2131427541));
        } else {
            brvSetup.getTypePool().put(PostReplyList.class, new ReplyLayoutMapFallback(2131427541));
        }
        // No click ids are registered here, because the binder sets the row and body listeners
        // itself.
        brvSetup.onBind(new ReplyItemBinder(activity));
        return Unit.INSTANCE;
    }

    public ReplyListSetup(ReplyListActivity activity) {
        super(2);
        this.activity = activity;
    }
}
