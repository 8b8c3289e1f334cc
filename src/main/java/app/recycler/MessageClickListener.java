/*
 * Opens a reply window when a BBS message row is tapped, unless the message's delete flag is "1".
 * The window gets "回复：" ("Reply:") plus the creator's name, along with the message's topic id and
 * learning code. A non-empty messageCommentId pairs EmptyStringHandler with BbsReplyAction;
 * otherwise EmptyStringListener is paired with TopicReplyAction. Each action is built with the
 * fragment, view holder and model.
 */
package app.recycler;

import android.view.View;

import app.message.BbsReplyAction;
import app.message.EmptyStringHandler;
import app.message.EmptyStringListener;
import app.message.MessageListFragment;
import app.message.TopicReplyAction;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.BBSMessageModel;
import com.prinelio.teaching.ui.dialog.ReplayPopWindow;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expects a BBSMessageModel item and a MessageListFragment host.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object host;
    public final BindingAdapter.BindingViewHolder holder;

    public MessageClickListener(Object item, Object host, BindingAdapter.BindingViewHolder holder, int kind) {
        this.kind = kind;
        this.item = item;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The switch has only a default branch, so every kind value runs the same code.
        switch (kind) {
            default: {
                BBSMessageModel bBSMessageModel = (BBSMessageModel) item;
                MessageListFragment messageListFragment = (MessageListFragment) host;
                BindingAdapter.BindingViewHolder brvClickEvent = holder;
                int i10 = MessageListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bBSMessageModel, "$model");
                Intrinsics.checkNotNullParameter(messageListFragment, "this$0");
                Intrinsics.checkNotNullParameter(brvClickEvent, "$this_bindBBSMessage");
                // areEqual is null-safe: a null delFlag counts as not deleted and opens the
                // window, while "1" skips it and the click does nothing.
                if (!Intrinsics.areEqual(bBSMessageModel.getDelFlag(), "1")) {
                    // A null or empty id selects TopicReplyAction, and an id such as "12" selects
                    // BbsReplyAction; only the chosen window is built and shown.
                    String messageCommentId = bBSMessageModel.getMessageCommentId();
                    (messageCommentId != null && messageCommentId.length() > 0
                            ? new ReplayPopWindow(messageListFragment.requireContext(), false, "", Intrinsics.stringPlus("回复：", bBSMessageModel.getCreateByName()), bBSMessageModel.getTopicId(), bBSMessageModel.getLearningCode(), EmptyStringHandler.INSTANCE, new BbsReplyAction(messageListFragment, brvClickEvent, bBSMessageModel))
                            : new ReplayPopWindow(messageListFragment.requireContext(), false, "", Intrinsics.stringPlus("回复：", bBSMessageModel.getCreateByName()), bBSMessageModel.getTopicId(), bBSMessageModel.getLearningCode(), EmptyStringListener.INSTANCE, new TopicReplyAction(messageListFragment, brvClickEvent, bBSMessageModel))).showPopupWindow();
                }
                return;
            }
        }
    }
}
