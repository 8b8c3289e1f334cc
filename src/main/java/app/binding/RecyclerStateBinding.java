/*
 * Keeps the root LinearLayout, RecyclerView and StateLayout of a list screen. Of the seven views
 * the constructor takes, these three are stored. The empty-state image, layout and two texts are
 * accepted as arguments.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public final class RecyclerStateBinding {

  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public RecyclerStateBinding(LinearLayout rootView,
      AppCompatImageView emptySearch, LinearLayout emptySearchLayout,
      RecyclerView recyclerView,
      StateLayout stateLayout,
      AppCompatTextView tvTipEmpty,
      AppCompatTextView tvTitleEmpty) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

}
