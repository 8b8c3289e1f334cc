package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.prinelio.teaching.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import razerdp.basepopup.BasePopupWindow;

/**
 * A reply input for one reply of the reply list; send passes the reply's post and author with the
 * typed text to onSubmit.
 */
public final class ReplyListPop extends BasePopupWindow {
    public final Function3<String, String, String, Unit> onSubmit;

    @SuppressWarnings("unchecked")
    public ReplyListPop(Context context, Function3<? super String, ? super String, ? super String, Unit> onSubmit) {
        super(context);
        this.onSubmit = (Function3<String, String, String, Unit>) onSubmit;
        setContentView(R.layout.pop_reply_list);
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
    }

    public final void submitReply(String postId, String acceptUserId) {
        EditText input = findViewById(R.id.etComment);
        onSubmit.invoke(postId, acceptUserId, input.getText().toString());
        dismiss();
    }
}
