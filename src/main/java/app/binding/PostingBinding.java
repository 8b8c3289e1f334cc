/*
 * Inflates act_posting and binds its eleven views, including title and content inputs, a
 * picture-adding card, a FlowLayout, a topic picker, a check box with its count, and a publish
 * action. Every view goes through RequiredViews.find, so construction stops at the first absent id
 * and names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;
import com.prinelio.teaching.R;
import com.prinelio.teaching.widget.SmoothCheckBox;

/**
 * Views of layout act_posting, named by their ids.
 */
public final class PostingBinding {
    public final LinearLayout root;
    public final MaterialCardView addPic;
    public final SmoothCheckBox cbAtStudent;
    public final TextInputEditText etPostContent;
    public final TextInputEditText etPostTitle;
    public final FlowLayout flowLayout;
    public final AppCompatImageView ivDel;
    public final LinearLayout llSelectTopic;
    public final TextView tvAtStudent;
    public final TextView tvAtStudentCount;
    public final AppCompatTextView tvPublish;
    public final TextView tvTopic;

    private PostingBinding(LinearLayout root) {
        this.root = root;
        addPic = RequiredViews.find(root, R.id.addPic);
        cbAtStudent = RequiredViews.find(root, R.id.cbAtStudent);
        etPostContent = RequiredViews.find(root, R.id.etPostContent);
        etPostTitle = RequiredViews.find(root, R.id.etPostTitle);
        flowLayout = RequiredViews.find(root, R.id.flowLayout);
        ivDel = RequiredViews.find(root, R.id.ivDel);
        llSelectTopic = RequiredViews.find(root, R.id.llSelectTopic);
        tvAtStudent = RequiredViews.find(root, R.id.tvAtStudent);
        tvAtStudentCount = RequiredViews.find(root, R.id.tvAtStudentCount);
        tvPublish = RequiredViews.find(root, R.id.tvPublish);
        tvTopic = RequiredViews.find(root, R.id.tvTopic);
    }

    public static PostingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied, and the caller must
        // place the returned root itself; the cast fails if the layout's root is not a
        // LinearLayout.
        return new PostingBinding((LinearLayout) inflater.inflate(R.layout.act_posting, null, false));
    }
}
