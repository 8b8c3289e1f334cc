/*
 * When the animator finishes, this immediately cancels the indeterminate animator's work and then
 * notifies its optional AnimationCallback with the owning drawable.
 */
package widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import animation.AnimationCallback;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final IndeterminateAnimator drawable;

    public AnimationEndListener(IndeterminateAnimator drawable) {
        this.drawable = drawable;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        drawable.cancelAnimatorImmediately();

        AnimationCallback listener = drawable.animationCallback;
        if (listener != null) {
            // The cast requires drawable.drawable to be an IndeterminateDrawable; a null callback
            // means nobody is notified.
            listener.onAnimationEnd((IndeterminateDrawable) drawable.drawable);
        }
    }
}
