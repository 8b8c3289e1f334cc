/*
 * Gives code typed access to the views of one article layout. bind is the entry point. It looks up
 * each required child by ID under the given root and stops at the first view that is absent. If
 * all are found, it passes them to the constructor, which stores the root and six views. Five of
 * the seven fields are typed Object, so callers cast them back to the view type they need.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import net.csdn.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ArticleBinding {
    public final Object avatarImage;

    public final Object iconView;

    public final Object decorView;

    public final Object dividerView;

    public final TextView tagText;

    public final TextView timeText;

    public final Object rootLayout;

    public ArticleBinding(ViewGroup rootLayout, AppCompatImageView mineHeadImg
            , View mineQrCodeImg,
                          View money
            , View mineOffline,
                          TextView rightTitle, TextView subversionView) {
        this.rootLayout = rootLayout;
        this.avatarImage = mineHeadImg;
        this.iconView = mineQrCodeImg;
        this.decorView = money;
        this.dividerView = mineOffline;
        this.tagText = rightTitle;
        this.timeText = subversionView;
    }

    /**
     * Before each lookup, the ID about to be searched is written to id. When a lookup returns
     * null, the nested checks fall through and the exception names that exact view. For example,
     * if the first two views are found but the HtmlTextView is not, id still holds the third ID
     * and that resource name is reported. rootView itself must be a ConstraintLayout, or the cast
     * before construction fails.
     */
    public static ArticleBinding bind(View rootView) {
        int id = 2131231151;
        ShapeableImageView mineHeadImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView,
                2131231151);
        if (mineHeadImg != null) {
            id = 2131231171;
            ImageView mineQrCodeImg = (ImageView) ViewBindings.findChildViewById(rootView, 2131231171);
            if (mineQrCodeImg != null) {
                id = 2131231622;
                HtmlTextView htmlText = (HtmlTextView) ViewBindings.findChildViewById(rootView, 2131231622);
                if (htmlText != null) {
                    id = 2131231653;
                    RoundTextView money = (RoundTextView) ViewBindings.findChildViewById(rootView, 2131231653);
                    if (money != null) {
                        id = 2131231656;
                        TextView rightTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131231656);
                        if (rightTitle != null) {
                            id = 2131231672;
                            TextView timeLine = (TextView) ViewBindings.findChildViewById(rootView, 2131231672);
                            if (timeLine != null) {
                                // Fields follow argument position, not local names. htmlText
                                // becomes decorView, money becomes dividerView, rightTitle becomes
                                // tagText and timeLine becomes timeText.
                                return new ArticleBinding((ConstraintLayout) rootView, mineHeadImg, mineQrCodeImg,
                                        htmlText, money, rightTitle,
                                        timeLine);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
