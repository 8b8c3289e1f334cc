/*
 * Holds the views of activity_comment: the app bar with its back icon, title and publish label,
 * the post content input with tvContentCount, the FlowLayout and the addPic card. The constructor
 * only stores views the caller has already found and performs no lookup or check.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Views of layout activity_comment, named by their ids.
 */
public final class CommentBinding {
    public final LinearLayout root;
    public final MaterialCardView addPic;
    public final AppBarLayout appBar;
    public final TextInputEditText etPostContent;
    public final FlowLayout flowLayout;
    public final AppCompatImageView ivBack;
    public final TextView tvContentCount;
    public final AppCompatTextView tvPublish;
    public final AppCompatTextView tvTitle;

    /**
     * Arguments follow the field order. tvPublish and tvTitle share a type and sit side by side,
     * so passing them swapped still compiles.
     */
    public CommentBinding(LinearLayout root, MaterialCardView addPic, AppBarLayout appBar,
            TextInputEditText etPostContent, FlowLayout flowLayout, AppCompatImageView ivBack,
            TextView tvContentCount, AppCompatTextView tvPublish, AppCompatTextView tvTitle) {
        this.root = root;
        this.addPic = addPic;
        this.appBar = appBar;
        this.etPostContent = etPostContent;
        this.flowLayout = flowLayout;
        this.ivBack = ivBack;
        this.tvContentCount = tvContentCount;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }
}
