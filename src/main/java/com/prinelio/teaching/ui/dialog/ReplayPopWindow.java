/*
 * Bottom input popup for a comment or a reply. The constructor stores the settings and callbacks,
 * then sets the layout, the bottom gravity and keyboard adaptation; onViewCreated wires the views.
 * The input starts with the given text and the caret at its end. Every text change updates the
 * "length/2000" counter and calls onTextChanged. The input, picture button, publish button and
 * counter are grouped in an ItemViewsHolder, which the picture click handler and the handler on
 * the holder's badgeView receive.
 */
package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.bbs.ActionClickListener2;
import app.bbs.ClickDispatcher;
import app.binding.ItemViewsHolder;

import com.prinelio.teaching.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * The comment/reply input at the bottom of the screen. The typed text is reported to onTextChanged
 * as it changes and to publishListener on send; the picture button (not offered for replies) moves
 * the text to CommentActivity for the post replyId.
 */
public final class ReplayPopWindow extends BasePopupWindow {
    /**
     * When true, the picture button is hidden.
     */
    public final boolean isReply;
    public final String hint;
    public final String replyName;
    public final String replyId;
    public final String learningCode;
    public final Function1<String, Unit> onTextChanged;
    public final Function1<String, Unit> publishListener;

    /**
     * hint is the text the input starts with; replyName, when given, is shown as the input's hint.
     */
    @SuppressWarnings("unchecked")
    public ReplayPopWindow(Context context, boolean isReply, String hint, String replyName, String replyId,
            String learningCode, Function1<? super String, Unit> onTextChanged,
            Function1<? super String, Unit> publishListener) {
        super(context);
        this.isReply = isReply;
        this.hint = hint;
        this.replyName = replyName;
        this.replyId = replyId;
        this.learningCode = learningCode;
        // The unchecked casts accept functions of a wider parameter type. Both functions are only
        // ever called with a String.
        this.onTextChanged = (Function1<String, Unit>) onTextChanged;
        this.publishListener = (Function1<String, Unit>) publishListener;
        setContentView(R.layout.pop_replay);
        // Anchors the popup at the bottom and lets it move with the soft keyboard.
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        EditText input = contentView.findViewById(R.id.etComment);
        View picture = contentView.findViewById(R.id.ivImage);
        TextView countView = contentView.findViewById(R.id.tvContentCount);
        // The holder receives the input twice. The holder and the click handlers below share these
        // views.
        ItemViewsHolder holder = new ItemViewsHolder((android.view.ViewGroup) contentView, input, input, picture,
                contentView.findViewById(R.id.btnPublish), countView);
        // Without a name, the layout's own hint stays.
        if (replyName != null) {
            input.setHint(replyName);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the current text. For example, 12 characters show
                // "12/2000", and the counter itself does not limit the input.
                countView.setText(s.length() + "/2000");
                onTextChanged.invoke(s.toString());
            }
        });
        // Set after the watcher is added, so the starting text already updates the counter and
        // reaches onTextChanged once. A null hint gives an empty input.
        input.setText(hint);
        // Puts the caret after the starting text so typing continues it.
        input.setSelection(input.length());
        // Hidden for a reply and shown for a top-level comment.
        picture.setVisibility(isReply ? View.GONE : View.VISIBLE);
        picture.setOnClickListener(new ClickDispatcher(this, holder, 7));
        ((View) holder.badgeView).setOnClickListener(new ActionClickListener2(holder, this, 6));
    }
}
