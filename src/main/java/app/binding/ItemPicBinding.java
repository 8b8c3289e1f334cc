/*
 * Inflates item_pic and binds its picture and delete views, failing at once when either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.prinelio.teaching.R;

import net.csdn.roundview.RoundImageView;

/**
 * Views of item_pic: a picked picture with its delete button.
 */
public final class ItemPicBinding {
    public final RelativeLayout root;
    public final RoundImageView iv;
    public final ImageView ivDel;

    public ItemPicBinding(RelativeLayout root, RoundImageView iv, ImageView ivDel) {
        this.root = root;
        this.iv = iv;
        this.ivDel = ivDel;
    }

    public static ItemPicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back; it is added to parent by hand
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RoundImageView iv = ViewBindings.findChildViewById(root, R.id.iv);
        ImageView ivDel = ViewBindings.findChildViewById(root, R.id.ivDel);
        if (iv == null || ivDel == null) {
            // When both views are missing, the message names iv, since iv is checked first.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(iv == null ? R.id.iv : R.id.ivDel));
        }
        // The cast assumes the layout's root is a RelativeLayout; any other root throws
        // ClassCastException.
        return new ItemPicBinding((RelativeLayout) root, iv, ivDel);
    }
}
