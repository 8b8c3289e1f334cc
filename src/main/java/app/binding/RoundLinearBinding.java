/*
 * Binds a RoundLinearLayout root that holds a LinearLayout container and four TextViews. bind()
 * looks up the five children by id in a fixed order and stops at the first null, reporting that
 * view's resource name in a NullPointerException. Otherwise it casts the root and builds the
 * binding. The constructor stores the children but not the root, so the binding gives no access to
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import net.csdn.roundview.RoundLinearLayout;

public final class RoundLinearBinding {
  public final LinearLayout container;

  public final TextView first;

  public final TextView fourth;

  public final TextView second;

  public final TextView third;

  public RoundLinearBinding(RoundLinearLayout rootView,
      LinearLayout container, TextView first, TextView fourth,
      TextView second, TextView third) {
    this.container = container;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  /**
   * The root cast happens only after all five children are found. A missing child is therefore
   * reported before a root of the wrong type would raise ClassCastException.
   */
  public static RoundLinearBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // Lookups run container, first, fourth, second, third, which matches the constructor's
      // argument order. If both first and third are absent, only first is named.
      id = 2131231243;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231605;
      TextView first = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131231683;
      TextView fourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = 2131231697;
      TextView second = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = 2131231710;
      TextView third = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      return new RoundLinearBinding((RoundLinearLayout) rootView, container, first, fourth, second,
          third);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
