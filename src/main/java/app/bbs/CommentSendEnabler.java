/*
 * Keeps the publish button's enabled state in step with whether the comment has any text or any
 * uploaded image.
 */
package app.bbs;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinelio.teaching.ui.course.bbs.CommentActivity;

public final class CommentSendEnabler implements TextWatcher {
    public final CommentActivity activity;

    public CommentSendEnabler(CommentActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int begin, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public void afterTextChanged(Editable text) {
        // No images and empty text disables it; one image with empty text, or text with no images,
        // enables it.
        this.activity.getBinding().tvPublish.setEnabled(!this.activity.uploadImages.isEmpty() || String.valueOf(text).length() != 0);
    }
}
