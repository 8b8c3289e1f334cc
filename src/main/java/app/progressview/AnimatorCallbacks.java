package app.progressview;

import android.animation.Animator;

import c8.a_2;

import s7.k_2;

/**
 * Cancel and repeat are ignored. Android still calls onAnimationEnd after a cancel, so onEnd also
 * runs for cancelled animations.
 */
public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final a_2<k_2> onEnd;
    public final a_2<k_2> onStart;

    public AnimatorCallbacks(a_2<k_2> onStart, a_2<k_2> onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.onEnd.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.onStart.invoke();
    }
}
