package databinding;

import android.widget.LinearLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Views of the header2 block of act_post_detail (the post body), named by their ids.
 */
public final class PostHeader2Binding {
    public final LinearLayout root;
    public final HtmlTextView tvContent;

    public PostHeader2Binding(LinearLayout root, HtmlTextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }
}
