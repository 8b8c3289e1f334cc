/*
 * Keeps the root LinearLayout and one text view of a header item. The constructor accepts four
 * more views and stores channelName as titleText.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ItemHeaderBinding {

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public ItemHeaderBinding(LinearLayout rootLayout,
      AppCompatImageView icon,
      View channelIcon, View channelCollect,
      TextView channelName, TextView decorImage) {
    this.rootLayout = rootLayout;
    this.titleText = channelName;
  }
}
