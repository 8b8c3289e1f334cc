package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.StringCompat;
import com.prinelio.teaching.model.BBSMessageModel;
import com.drake.brv.BindingAdapter;

/**
 * Sends typed text as a reply to this message's topic, with the clicked row's model position and
 * learning code.
 */
public final class TopicReplyAction extends Lambda implements Function1 {
    /**
     * The fragment, row holder and model are fixed at construction; the row position is read from
     * the holder only when invoke runs.
     */
    public final /* synthetic */ MessageListFragment fragment;
    public final /* synthetic */ BindingAdapter.BindingViewHolder event;
    public final /* synthetic */ BBSMessageModel model;

    public TopicReplyAction(MessageListFragment fragment, BindingAdapter.BindingViewHolder brvClickEvent, BBSMessageModel model) {
        super(1);
        this.fragment = fragment;
        this.event = brvClickEvent;
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds a Comment from the holder's model position, the model's topic ID, the text after
        // StringCompat.encode, and the learning code. Unlike BbsReplyAction's CommentReply, it
        // passes no comment ID or creator.
        this.fragment.getViewModel().dispatchIntent(new MessageRequest.Comment(this.event.getModelPosition(), this.model.getTopicId(), StringCompat.encode(it), this.model.getLearningCode()));
        return Unit.INSTANCE;
    }
}
