/*
 * Binds a form layout on a RoundLinearLayout root that holds two edit fields and two text views.
 * bind finds each view by ID and builds the binding when all four exist. Otherwise it throws,
 * naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBindings;
import net.csdn.roundview.RoundLinearLayout;

public final class EditFormBinding {

  public final RoundLinearLayout rootLayout;

  public final Object firstInput;

  public final Object secondInput;

  public final TextView labelText;

  public EditFormBinding(RoundLinearLayout rootView,
      AppCompatEditText layoutError, AppCompatEditText msgText,
      TextView numberErrorMsg,
      TextView content) {
    this.rootLayout = rootView;
    this.firstInput = layoutError;
    this.secondInput = msgText;
    this.labelText = numberErrorMsg;
  }

  /**
   * id always holds the ID currently being searched, so the exception names the missing view. For
   * example, if both edit fields are found but the third lookup returns null, the third ID's
   * resource name is reported. rootView must be a RoundLinearLayout.
   */
  public static EditFormBinding bind(View rootView) {
    int id = 2131231044;
    AppCompatEditText layoutError = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131231044);
    if (layoutError != null) {
      id = 2131231045;
      AppCompatEditText msgText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131231045);
      if (msgText != null) {
        id = 2131231684;
        TextView numberErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, 2131231684);
        if (numberErrorMsg != null) {
          id = 2131231704;
          TextView content = (TextView) ViewBindings.findChildViewById(rootView, 2131231704);
          if (content != null) {
            return new EditFormBinding((RoundLinearLayout) rootView, layoutError, msgText,
                numberErrorMsg, content);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
