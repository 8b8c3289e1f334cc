/*
 * Stores a ViewGroup root and three views in fields typed as Object, so callers must cast them
 * back before using any View methods.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSetBinding {
  public final Object rootView;

  public final Object circle;

  public final Object disc;

  public final Object ring;

  public ViewSetBinding(ViewGroup rootView, View circle, View disc, View ring) {
    this.rootView = rootView;
    this.circle = circle;
    this.disc = disc;
    this.ring = ring;
  }
}
