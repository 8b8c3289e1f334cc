/*
 * Enables the reply button only while the input holds text.
 */
package app.bbs;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

public final class ReplyInputWatcher implements TextWatcher {
    public final ReplyListActivity activity;

    public ReplyInputWatcher(ReplyListActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int begin, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // A null or empty editable disables the button; typing one character enables it, and
        // deleting that character disables it again.
        activity.getBinding().tvReply.setEnabled(s != null && s.length() > 0);
    }
}
