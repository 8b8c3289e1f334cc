/*
 * Binds a topic item: an image and three text views under a RoundRelativeLayout root. bind looks
 * them up by ID in order and builds the binding when all four exist. Otherwise it throws, naming
 * the first one missing. All fields are typed Object, so callers cast them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import net.csdn.roundview.RoundRelativeLayout;

public final class TopicItemBinding {
    public final Object iconView;

    public final Object labelText;

    public final Object contentText;

    public final Object actionText;

    public final Object rootLayout;

    public TopicItemBinding(ViewGroup rootLayout, View imageView,
                            View titleView, View editText,
                            TextView bottomText) {
        this.rootLayout = rootLayout;
        this.iconView = imageView;
        this.labelText = titleView;
        this.contentText = editText;
        this.actionText = bottomText;
    }

    /**
     * Before each search, the ID is stored in id, so the exception reports exactly the view that
     * was absent. For example, if the image and title are found but the third lookup returns null,
     * that third ID's resource name appears in the message. rootView must be a
     * RoundRelativeLayout.
     */
    public static TopicItemBinding bind(View rootView) {
        int id = 2131231134;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131231134);
        if (imageView != null) {
            id = 2131231609;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131231609);
            if (titleView != null) {
                id = 2131231628;
                AppCompatTextView editText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131231628);
                if (editText != null) {
                    id = 2131231727;
                    AppCompatTextView bottomText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                            2131231727);
                    if (bottomText != null) {
                        // Arguments keep lookup order: titleView becomes labelText, editText
                        // becomes contentText and bottomText becomes actionText.
                        return new TopicItemBinding((RoundRelativeLayout) rootView, imageView, titleView,
                                editText,
                                bottomText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
