/*
 * Applies window insets to a bottom sheet's view and behavior. It stores inset values in behavior
 * fields and recomputes the left, right and bottom padding from the initial padding plus insets.
 * It then moves the margins to the system-bar insets and may call I(false) on the behavior.
 * Boolean fields of the behavior, read anew on each callback, decide which of these steps run.
 */
package ui.sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h5.t_2;

import compat.binding.g0_2;

public class SheetInsetsListener implements t_2.b_2 {

  public final BottomSheetBehavior behavior;
  public final boolean expandWhenInset;

  public SheetInsetsListener(BottomSheetBehavior<?> bottomSheetBehavior, boolean expandWhenInset) {
    behavior = bottomSheetBehavior;
    this.expandWhenInset = expandWhenInset;
  }

  @Override
  public g0_2 a(View view, g0_2 insets, t_2.c initialPadding) {
    // 7: system bars, 32: mandatory system gestures
    e0.b_2 systemBars = insets.b(7);
    e0.b_2 gestureInsets = insets.b(32);

    BottomSheetBehavior bottomSheetBehavior = behavior;
    bottomSheetBehavior.v = systemBars.b;
    // In right-to-left layout the initial horizontal values swap: left padding starts from
    // initialPadding.c and right from initialPadding.a, each still adding its own side's
    // system-bar inset.
    boolean isRtl = t_2.f(view);

    int paddingBottom = view.getPaddingBottom();
    int paddingLeft = view.getPaddingLeft();
    int paddingRight = view.getPaddingRight();

    BottomSheetBehavior bottomSheetBehavior2 = behavior;
    if (bottomSheetBehavior2.n) {
      bottomSheetBehavior2.u = insets.c();
      // Bottom padding is the initial bottom plus the value just stored in u, so 0 and 48 give 48;
      // when n is false the current bottom padding is kept.
      paddingBottom = initialPadding.d + behavior.u;
    }

    BottomSheetBehavior bottomSheetBehavior3 = behavior;
    if (bottomSheetBehavior3.o) {
      paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + systemBars.a;
    }

    if (bottomSheetBehavior3.p) {
      paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + systemBars.c;
    }

    // The cast assumes the view's layout params are MarginLayoutParams, otherwise a
    // ClassCastException is thrown.
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    BottomSheetBehavior bottomSheetBehavior4 = behavior;
    boolean marginsChanged = false;
    if (bottomSheetBehavior4.r && marginLayoutParams.leftMargin != systemBars.a) {
      marginLayoutParams.leftMargin = systemBars.a;
      marginsChanged = true;
    }

    if (bottomSheetBehavior4.s && marginLayoutParams.rightMargin != systemBars.c) {
      marginLayoutParams.rightMargin = systemBars.c;
      marginsChanged = true;
    }

    if (bottomSheetBehavior4.t && marginLayoutParams.topMargin != systemBars.b) {
      marginLayoutParams.topMargin = systemBars.b;
      marginsChanged = true;
    }

    // Layout params are reassigned only when a margin actually changed, so repeated callbacks with
    // equal insets do not request another layout.
    if (marginsChanged) {
      view.setLayoutParams(marginLayoutParams);
    }
    view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

    if (expandWhenInset) {
      behavior.l = gestureInsets.d;
    }

    BottomSheetBehavior bottomSheetBehavior5 = behavior;
    // I(false) runs when n is set or expandWhenInset was given, after padding and margins are
    // final.
    if ((bottomSheetBehavior5.n) || (this.expandWhenInset)) {
      bottomSheetBehavior5.I(false);
    }

    // The insets object that came in is returned unchanged.
    return insets;
  }
}
