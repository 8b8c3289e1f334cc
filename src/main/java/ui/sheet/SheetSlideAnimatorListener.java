/*
 * Passes each animation frame's value to s() on the behavior's h, skipping the frame when h is
 * null; the animator must produce Float values, or the cast fails.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.corner.g_2;

public class SheetSlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final BottomSheetBehavior behavior;

  public SheetSlideAnimatorListener(BottomSheetBehavior<?> bottomSheetBehavior) {
    behavior = bottomSheetBehavior;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    float floatValue = (float) valueAnimator.getAnimatedValue();
    g_2 shape = behavior.h;
    if (shape != null) {
      shape.s(floatValue);
    }
  }
}
