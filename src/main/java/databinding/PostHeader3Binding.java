package databinding;

import android.widget.TextView;

/**
 * The header3 block of act_post_detail: a single TextView (the comment count).
 */
public final class PostHeader3Binding {
    public final TextView root;
    public final TextView tv;

    public PostHeader3Binding(TextView root, TextView tv) {
        this.root = root;
        this.tv = tv;
    }
}
