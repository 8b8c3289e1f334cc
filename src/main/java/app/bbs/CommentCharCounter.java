/*
 * Shows the comment's current length against a 2000 mark after every edit.
 */
package app.bbs;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinelio.teaching.ui.course.bbs.CommentActivity;

public final class CommentCharCounter implements TextWatcher {
    public final CommentActivity activity;

    public CommentCharCounter(CommentActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int begin, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public void afterTextChanged(Editable text) {
        // A null editable counts as 0; a 15-character text shows "15/2000". The count is only
        // displayed, and the text is not trimmed.
        int count = text == null ? 0 : text.length();
        this.activity.getBinding().tvContentCount.setText(count + "/2000");
    }
}
