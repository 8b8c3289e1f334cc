/*
 * Exposes one view of a search bar layout. Of the root and eight views its constructor receives,
 * it keeps the AppCompatEditText passed as searchHint in the input field.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;

public final class SearchBarBinding {

  public final AppCompatEditText input;

  public SearchBarBinding(RoundRelativeLayout rootView,
      AppCompatEditText searchHint, AppCompatImageView refreshTitle,
      AppCompatImageView searchAction, RoundLinearLayout slideLayout,
      RoundRelativeLayout subTitleText, TextView subversionView,
      TextView timeText, TextView topic) {
    this.input = searchHint;
  }
}
