/*
 * Binds a profile header under a RoundRelativeLayout root: an avatar image, a shaped image and
 * four text views. bind looks the six children up by ID in order and builds the binding when all
 * exist. Otherwise it throws, naming the first view it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import net.csdn.roundview.RoundRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileHeaderBinding {

  public final AppCompatImageView avatarView;

  public final Object coverImage;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final Object moreText;

  /**
   * The root argument is accepted but not stored. backCode and reportText are stored as untyped
   * Object fields.
   */
  public ProfileHeaderBinding(RoundRelativeLayout rootView,
      AppCompatImageView errorLayout,
      ShapeableImageView backCode, TextView logContent,
      TextView kefuText,
      TextView kfTel, TextView reportText) {
    this.avatarView = errorLayout;
    this.coverImage = backCode;
    this.nameText = logContent;
    this.timeText = kefuText;
    this.contentText = kfTel;
    this.moreText = reportText;
  }

  /**
   * Each lookup first records its ID in id, so the failure message names the view that returned
   * null. For example, if the avatar and shaped image are found but the first text is not, the
   * third ID's resource name is reported. The root must be a RoundRelativeLayout.
   */
  public static ProfileHeaderBinding bind(View rootView) {
    int id = 2131231150;
    AppCompatImageView avatarView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131231150);
    if (avatarView != null) {
      id = 2131231151;
      ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131231151);
      if (coverImage != null) {
        id = 2131231612;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, 2131231612);
        if (nameText != null) {
          id = 2131231656;
          TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, 2131231656);
          if (timeText != null) {
            id = 2131231663;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, 2131231663);
            if (contentText != null) {
              id = 2131231699;
              TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, 2131231699);
              if (moreText != null) {
                return new ProfileHeaderBinding((RoundRelativeLayout) rootView, avatarView, coverImage,
                    nameText, timeText, contentText, moreText);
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
