package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinelio.teaching.R;

/**
 * Views of layout item_filter (one option of a filter list), named by their ids.
 */
public final class ItemFilterBinding {
    public final LinearLayout root;
    public final TextView tvItemTitle;
    public final View viewSelected;

    private ItemFilterBinding(LinearLayout root) {
        this.root = root;
        tvItemTitle = RequiredViews.find(root, R.id.tvItemTitle);
        viewSelected = RequiredViews.find(root, R.id.viewSelected);
    }

    public static ItemFilterBinding bind(View root) {
        return new ItemFilterBinding((LinearLayout) root);
    }
}
