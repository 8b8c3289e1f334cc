/*
 * On each repeat of the indeterminate animation, shifts the color index offset by four, wrapping
 * at the number of indicator colors; with 3 colors, an offset of 0 becomes 1.
 */
package widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class IndeterminateRepeatListener extends AnimatorListenerAdapter{
    public final IndeterminateAnimator drawable;

    public IndeterminateRepeatListener(IndeterminateAnimator drawable){
        this.drawable = drawable;

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        drawable.colorIndexOffset = (drawable.colorIndexOffset + 4) % drawable.spec.indicatorColors.length;

    }
}
