package app.message;

import app.click.StringCompat;
import com.prinelio.teaching.model.BBSMessageModel;
import request.BbsCommentRequest;

/**
 * Sends typed text as a comment on this BBS message, addressed to its creator, with the clicked
 * row's B() value and learning code.
 */
public final class BbsReplyAction extends d8.h_2 implements c8.l_2 {
    public final /* synthetic */ MessageListFragment fragment;
    public final /* synthetic */ q2.e_2.a_2 event;
    public final /* synthetic */ BBSMessageModel model;

    public BbsReplyAction(MessageListFragment fragment, q2.e_2.a_2 brvClickEvent, BBSMessageModel model) {
        super(1);
        this.fragment = fragment;
        this.event = brvClickEvent;
        this.model = model;
    }

    @Override
    public Object c(Object obj) {
        String it = (String) obj;
        b6.j_2.f(it, "it");
        this.fragment.getViewModel().dispatch(new BbsCommentRequest(this.event.B(), this.model.getMessageCommentId(), this.model.getCreateBy(), StringCompat.toContent(it, null, 1), this.model.getLearningCode()));
        return s7.k_2.a;
    }
}
