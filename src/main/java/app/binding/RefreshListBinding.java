/*
 * Binds a layout whose root is a RefreshSlideLayout holding a PageRefreshLayout and a
 * RecyclerView. inflate() builds the view tree, optionally adds it to the parent, then finds both
 * children by id. If either child is absent it throws a NullPointerException naming it. Two
 * constructors take the same three views in different parameter order and record in kind which one
 * ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.widget.RefreshSlideLayout;

public final class RefreshListBinding {
  // Tells which constructor built this instance: 1 or 0
  public final int kind;

  public final RefreshSlideLayout rootView;

  public final RecyclerView list;

  public final PageRefreshLayout refreshLayout;

  /**
   * Sets kind to 1. inflate uses the other constructor, so every instance it returns has kind 0.
   */
  public RefreshListBinding(RefreshSlideLayout rootView, RecyclerView list,
      PageRefreshLayout refreshLayout) {
    kind = 1;
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public RefreshSlideLayout getRoot() {
    // Both branches return rootView, so the result does not depend on kind.
    switch (kind) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public static RefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets a non-null parent
    // supply layout params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131427431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = 2131231427;
      PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131231448;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RefreshSlideLayout. The arguments come in
      // (refreshLayout, list) order, which selects the kind-0 constructor.
      return new RefreshListBinding((RefreshSlideLayout) root, refreshLayout, list);
    }
    // The id still holds whichever lookup failed, so the message names that view's resource name
    // rather than a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RefreshListBinding(RefreshSlideLayout rootView, PageRefreshLayout refreshLayout,
      RecyclerView list) {
    kind = 0;
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }
}
