/*
 * Keeps four views of a course detail layout as typed fields. The constructor does all the work
 * and performs no lookup or validation of its own.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CourseDetailBinding {

  public final AppCompatImageView coverImage;

  public final LinearLayout infoContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Takes the root plus twenty-one views and keeps four of them. addGroupLayer becomes coverImage,
   * linearLayout6 becomes infoContainer, and textView5 and textView6 become titleText and
   * subtitleText.
   */
  public CourseDetailBinding(RoundLinearLayout rootView,
      AppCompatImageView addGroupLayer, ShapeableImageView clubImgContainer,
      AppCompatImageView clubImg, LinearLayout linearLayout6,
      LinearLayout lsvMine, LinearLayout ulOffice, LinearLayout verFaq,
      LinearLayout verTabLayout,
      RoundLinearLayout addGroupList,
      RecyclerView groupClubList,
      TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13,
      TextView textView16, RoundTextView confirmBtn) {
    this.coverImage = addGroupLayer;
    this.infoContainer = linearLayout6;
    this.titleText = textView5;
    this.subtitleText = textView6;
  }

}
