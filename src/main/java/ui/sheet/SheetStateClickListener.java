package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.d_2;

/**
 * Whenever a() is called, it calls B on the behavior with the state fixed at construction, and it
 * always returns true.
 */
public class SheetStateClickListener implements d_2 {

  public final BottomSheetBehavior behavior;
  public final int state;

  public SheetStateClickListener(BottomSheetBehavior<?> bottomSheetBehavior, int state) {
    behavior = bottomSheetBehavior;
    this.state = state;
  }

  @Override
  public boolean a(View view, d_2.a_2 arguments) {
    behavior.B(state);
    return true;
  }
}
