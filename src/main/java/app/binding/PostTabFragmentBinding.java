/*
 * Inflates frg_bbs and binds three TextViews and a ViewPager2, throwing with the missing id's name
 * if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prinelio.teaching.R;

/**
 * Views of layout frg_bbs, named by their ids.
 */
public final class PostTabFragmentBinding {
    public final LinearLayout root;
    public final TextView tvCollect;
    public final TextView tvMyPost;
    public final TextView tvToSquare;
    public final ViewPager2 vp;

    private PostTabFragmentBinding(LinearLayout root) {
        this.root = root;
        tvCollect = RequiredViews.find(root, R.id.tvCollect);
        tvMyPost = RequiredViews.find(root, R.id.tvMyPost);
        tvToSquare = RequiredViews.find(root, R.id.tvToSquare);
        vp = RequiredViews.find(root, R.id.vp);
    }

    public static PostTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast applies to the layout root, not parent; the views are
        // found the same way whether or not it is then attached.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.frg_bbs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PostTabFragmentBinding(root);
    }
}
