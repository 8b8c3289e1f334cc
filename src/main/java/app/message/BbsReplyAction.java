package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.StringCompat;
import com.prinelio.teaching.model.BBSMessageModel;
import com.drake.brv.BindingAdapter;

/**
 * Sends typed text as a comment on this BBS message, addressed to its creator, with the clicked
 * row's model position and learning code.
 */
public final class BbsReplyAction extends Lambda implements Function1 {
    public final /* synthetic */ MessageListFragment fragment;
    public final /* synthetic */ BindingAdapter.BindingViewHolder event;
    public final /* synthetic */ BBSMessageModel model;

    public BbsReplyAction(MessageListFragment fragment, BindingAdapter.BindingViewHolder brvClickEvent, BBSMessageModel model) {
        super(1);
        this.fragment = fragment;
        this.event = brvClickEvent;
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getViewModel().dispatchIntent(new MessageRequest.CommentReply(this.event.getModelPosition(), this.model.getMessageCommentId(), this.model.getCreateBy(), StringCompat.encode(it), this.model.getLearningCode()));
        return Unit.INSTANCE;
    }
}
