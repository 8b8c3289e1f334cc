/*
 * Holds the back icon and title found in a view_top_bar AppBarLayout. LoginBinding keeps one as
 * its topBar, and the constructor performs no lookup.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout view_top_bar.
 */
public final class ViewTopBarBinding {
    public final AppBarLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;

    public ViewTopBarBinding(AppBarLayout root, AppCompatImageView ivBack, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
