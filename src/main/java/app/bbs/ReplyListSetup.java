package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.PostReplyList;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReplyListSetup extends Lambda implements Function2<q2.e_2, RecyclerView, Unit> {
    public final ReplyListActivity activity;

    /**
     * Registers the reply row layout by whichever path the helper selects. It then attaches
     * ReplyItemBinder, which also sets the row click listeners.
     */
    public final Unit invoke(q2.e_2 brvSetup, RecyclerView recyclerView) {
        if (androidx.fragment.app.m_2.p(brvSetup, "$this$setup", recyclerView, "it", PostReplyList.class)) {
            brvSetup.t(PostReplyList.class, new ReplyListLayout(2131427541));
        } else {
            brvSetup.k.put(PostReplyList.class, new ReplyLayoutMapFallback(2131427541));
        }
        brvSetup.G(new ReplyItemBinder(activity));
        return Unit.INSTANCE;
    }

    public ReplyListSetup(ReplyListActivity activity) {
        super(2);
        this.activity = activity;
    }
}
