package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinelio.teaching.R;

/**
 * Views of layout item_bbs_topic (one row of the topic filter), named by their ids.
 */
public final class ItemBbsTopicBinding {
    public final RelativeLayout root;
    public final TextView tvTitle;
    public final View viewSelected;

    private ItemBbsTopicBinding(RelativeLayout root) {
        this.root = root;
        tvTitle = RequiredViews.find(root, R.id.tvTitle);
        viewSelected = RequiredViews.find(root, R.id.viewSelected);
    }

    public static ItemBbsTopicBinding bind(View root) {
        return new ItemBbsTopicBinding((RelativeLayout) root);
    }
}
