/*
 * Gives typed access to the ten child views of a ConstraintLayout-rooted layout and to that root.
 * bind() looks up each child by resource id under the given view, casts it to its expected widget
 * type and passes all of them to the constructor. If any lookup returns null, it throws a
 * NullPointerException carrying that id's resource name instead of returning a partial binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import net.csdn.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ImageTextBinding {
  public final ShapeableImageView avatar;

  public final RoundTextView button;

  public final ShapeableImageView cover;

  public final TextView firstLabel;

  public final ImageView icon;

  public final HtmlTextView content;

  public final ConstraintLayout root;

  public final RoundTextView secondButton;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  /**
   * The first argument is not stored; only root is exposed. bind passes the same layout for both
   * arguments, so the two always match when built that way.
   */
  public ImageTextBinding(ConstraintLayout rootView, ConstraintLayout root,
      ShapeableImageView avatar, ShapeableImageView cover, ImageView icon,
      HtmlTextView content, RoundTextView button, RoundTextView secondButton,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel) {
    this.root = root;
    this.avatar = avatar;
    this.cover = cover;
    this.icon = icon;
    this.content = content;
    this.button = button;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  public static ImageTextBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view message.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    // Children are checked in declaration order, from avatar through fourthLabel. When several are
    // absent, only the first one in this order is named in the exception.
    missingId: {
      id = 2131231151;
      // A view that has this id but a different class fails the cast with ClassCastException; only
      // a null result reaches the break.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131231152;
      ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131231171;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231622;
      HtmlTextView content = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131231653;
      RoundTextView button = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231654;
      RoundTextView secondButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231656;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131231657;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131231672;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131231693;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so no field of the result is null.
      return new ImageTextBinding(root, root, avatar, cover, icon, content, button, secondButton,
          firstLabel, secondLabel, thirdLabel, fourthLabel);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
