/*
 * Holds the views of the header1 block: avatar, name, post time, the collect icon with
 * tvCollectCount and tvCollectAnim, llCollect, llUserInfo and the title. The constructor only
 * stores the views it is given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the header1 block of act_post_detail (author, collect button, title), named by their ids.
 */
public final class PostHeader1Binding {
    public final LinearLayout root;
    public final AppCompatImageView ivCollect;
    public final ShapeableImageView ivHead;
    public final LinearLayout llCollect;
    public final LinearLayout llUserInfo;
    public final TextView tvCollectAnim;
    public final TextView tvCollectCount;
    public final TextView tvName;
    public final TextView tvPostTime;
    public final TextView tvTitle;

    /**
     * Three parameters are LinearLayout and five are TextView, so arguments passed in the wrong
     * order still compile. Callers must keep the order of the fields.
     */
    public PostHeader1Binding(LinearLayout root, AppCompatImageView ivCollect, ShapeableImageView ivHead,
            LinearLayout llCollect, LinearLayout llUserInfo, TextView tvCollectAnim, TextView tvCollectCount,
            TextView tvName, TextView tvPostTime, TextView tvTitle) {
        this.root = root;
        this.ivCollect = ivCollect;
        this.ivHead = ivHead;
        this.llCollect = llCollect;
        this.llUserInfo = llUserInfo;
        this.tvCollectAnim = tvCollectAnim;
        this.tvCollectCount = tvCollectCount;
        this.tvName = tvName;
        this.tvPostTime = tvPostTime;
        this.tvTitle = tvTitle;
    }
}
