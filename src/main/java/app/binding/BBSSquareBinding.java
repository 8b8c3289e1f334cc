/*
 * Holds twelve views of act_bbs_square, among them an AppBarLayout, a FragmentContainerView, three
 * icons and four TextViews. The constructor stores each argument unchanged, so the caller must
 * have found every view beforehand.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout act_bbs_square, named by their ids.
 */
public final class BBSSquareBinding {
    public final LinearLayout root;
    public final AppBarLayout barLayout;
    public final FragmentContainerView fcv;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivEdit;
    public final AppCompatImageView ivSearch;
    public final LinearLayout llFilterBar;
    public final TextView tvAll;
    public final TextView tvEssence;
    public final TextView tvFilter;
    public final AppCompatTextView tvTitle;
    public final TextView tvTop;

    /**
     * tvAll, tvEssence, tvFilter and tvTop are four TextView parameters, and the three icons share
     * a type too, so argument order is the only guard against a swap.
     */
    public BBSSquareBinding(LinearLayout root, AppBarLayout barLayout, FragmentContainerView fcv,
            AppCompatImageView ivBack, AppCompatImageView ivEdit, AppCompatImageView ivSearch,
            LinearLayout llFilterBar, TextView tvAll, TextView tvEssence, TextView tvFilter,
            AppCompatTextView tvTitle, TextView tvTop) {
        this.root = root;
        this.barLayout = barLayout;
        this.fcv = fcv;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivSearch = ivSearch;
        this.llFilterBar = llFilterBar;
        this.tvAll = tvAll;
        this.tvEssence = tvEssence;
        this.tvFilter = tvFilter;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }
}
