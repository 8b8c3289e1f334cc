/*
 * Holds the views of act_post_detail. Its three header blocks are kept as nested bindings, so each
 * block's children are reached through header1, header2 and header3 rather than directly. The
 * constructor stores the thirteen values it is given and looks nothing up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.prinelio.teaching.widget.JustifyTextView;

import net.csdn.roundview.RoundTextView;

/**
 * Views of layout act_post_detail, named by their ids.
 */
public final class PostDetailBinding {
    public final LinearLayout root;
    public final MaterialButton btnPublish;
    public final PostHeader1Binding header1;
    public final PostHeader2Binding header2;
    public final PostHeader3Binding header3;
    public final AppCompatImageView ivBack;
    public final ImageView ivComment;
    public final LinearLayout llToComment;
    public final RelativeLayout rlDot;
    public final RecyclerView rv;
    /**
     * Although named stateLayout, this field is a PageRefreshLayout, the same type PageListBinding
     * names page.
     */
    public final PageRefreshLayout stateLayout;
    public final RoundTextView tvReplay;
    public final JustifyTextView tvTitle;

    /**
     * The header bindings must already be built from their blocks before this binding is
     * constructed, because only the finished objects are stored.
     */
    public PostDetailBinding(LinearLayout root, MaterialButton btnPublish, PostHeader1Binding header1,
            PostHeader2Binding header2, PostHeader3Binding header3, AppCompatImageView ivBack,
            ImageView ivComment, LinearLayout llToComment, RelativeLayout rlDot, RecyclerView rv,
            PageRefreshLayout stateLayout, RoundTextView tvReplay, JustifyTextView tvTitle) {
        this.root = root;
        this.btnPublish = btnPublish;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.ivBack = ivBack;
        this.ivComment = ivComment;
        this.llToComment = llToComment;
        this.rlDot = rlDot;
        this.rv = rv;
        this.stateLayout = stateLayout;
        this.tvReplay = tvReplay;
        this.tvTitle = tvTitle;
    }
}
