/*
 * Pairs a LinearLayout root with its RecyclerView; the constructor only stores the two references
 * and does no lookup.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  public final LinearLayout rootView;

  public final RecyclerView list;

  public ListBinding(LinearLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }
}
