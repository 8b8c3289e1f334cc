/*
 * Holds a list-with-image layout's root LinearLayout, rounded image, inner LinearLayout and
 * StateLayout. Each one is stored in its field exactly as the constructor receives it.
 */
package app.binding;

import android.widget.LinearLayout;

import net.csdn.roundview.RoundImageView;
import com.drake.statelayout.StateLayout;

public final class ImageListBinding {

  public final LinearLayout rootLayout;

  public final RoundImageView image;

  public final LinearLayout container;

  public final StateLayout stateLayout;

  public ImageListBinding(LinearLayout rootView,
      RoundImageView imageType,
      LinearLayout floatLayout, StateLayout imageRoot) {
    this.rootLayout = rootView;
    this.image = imageType;
    this.container = floatLayout;
    this.stateLayout = imageRoot;
  }

}
