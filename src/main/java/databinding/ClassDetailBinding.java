/*
 * Inflates act_class_detail and exposes its back icon, title, icon view, tab strip and pager.
 * inflate first confirms that all five ids exist under the root and fails at once if one is
 * missing. Only then does it build the binding from the found views. getRoot returns the
 * LinearLayout root for the caller to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.prinelio.teaching.R;

/**
 * Views of act_class_detail: iconView is the publish button (ivAdd), tabLayout the tab strip
 * (dslTab).
 */
public final class ClassDetailBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView iconView;
    public final DslTabLayout tabLayout;
    public final ViewPager2 vp;

    private ClassDetailBinding(LinearLayout root, AppCompatImageView ivBack, AppCompatTextView tvTitle,
            AppCompatImageView iconView, DslTabLayout tabLayout, ViewPager2 vp) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ClassDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.act_class_detail, null, false);
        // The icon view and tab strip are looked up by ivAdd and dslTab, not by their field names.
        int[] ids = {R.id.ivBack, R.id.tvTitle, R.id.ivAdd, R.id.dslTab, R.id.vp};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                // getResourceName turns the numeric id into its resource name, so the failure
                // message names the missing view instead of showing a raw integer.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time. The loop above has already proved that none of
        // these lookups returns null, so only the root cast can still fail here.
        return new ClassDetailBinding((LinearLayout) root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.ivAdd), root.findViewById(R.id.dslTab), root.findViewById(R.id.vp));
    }
}
