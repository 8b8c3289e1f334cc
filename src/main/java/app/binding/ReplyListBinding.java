/*
 * Inflates activity_reply_list and binds its twelve views: a head image, name, time and labels,
 * HTML content, a PageRefreshLayout with a RecyclerView, and a comment input. Every view comes
 * from RequiredViews.find, so a layout lacking any of them fails at construction with that id's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.prinelio.teaching.R;

import net.csdn.roundview.RoundTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Views of layout activity_reply_list (a comment and its replies), named by their ids.
 */
public final class ReplyListBinding {
    public final FrameLayout root;
    public final ConstraintLayout clReply;
    public final AppCompatEditText etComment;
    public final ShapeableImageView ivHead;
    public final ImageView ivTeacherAnswer;
    public final PageRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public final TextView tvAllReply;
    public final HtmlTextView tvContent;
    public final RoundTextView tvLabel;
    public final TextView tvName;
    public final TextView tvPostTime;
    public final RoundTextView tvReply;

    /**
     * root is the inflated view itself; lookups only search below it.
     */
    private ReplyListBinding(FrameLayout root) {
        this.root = root;
        clReply = RequiredViews.find(root, R.id.clReply);
        etComment = RequiredViews.find(root, R.id.etComment);
        ivHead = RequiredViews.find(root, R.id.ivHead);
        ivTeacherAnswer = RequiredViews.find(root, R.id.ivTeacherAnswer);
        refreshLayout = RequiredViews.find(root, R.id.refreshLayout);
        rv = RequiredViews.find(root, R.id.rv);
        tvAllReply = RequiredViews.find(root, R.id.tvAllReply);
        tvContent = RequiredViews.find(root, R.id.tvContent);
        tvLabel = RequiredViews.find(root, R.id.tvLabel);
        tvName = RequiredViews.find(root, R.id.tvName);
        tvPostTime = RequiredViews.find(root, R.id.tvPostTime);
        tvReply = RequiredViews.find(root, R.id.tvReply);
    }

    public static ReplyListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied; the FrameLayout
        // cast fails if the layout's root changes type.
        return new ReplyListBinding((FrameLayout) inflater.inflate(R.layout.activity_reply_list, null, false));
    }
}
