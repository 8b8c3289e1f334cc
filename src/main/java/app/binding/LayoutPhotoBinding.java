/*
 * Inflates layout_photo and resolves its picture and delete views through RequiredViews.find,
 * which throws with the id's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prinelio.teaching.R;

import net.csdn.roundview.RoundImageView;

/**
 * Views of layout layout_photo (a picture thumbnail with its delete button), named by their ids.
 */
public final class LayoutPhotoBinding {
    public final RelativeLayout root;
    public final RoundImageView iv;
    public final ImageView ivDel;

    private LayoutPhotoBinding(RelativeLayout root) {
        this.root = root;
        iv = RequiredViews.find(root, R.id.iv);
        ivDel = RequiredViews.find(root, R.id.ivDel);
    }

    public static LayoutPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than parent, which is
        // why the cast to RelativeLayout holds; addView attaches it afterwards if asked.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.layout_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutPhotoBinding(root);
    }
}
