/*
 * Resets the collect animation label in the post detail header once its animation finishes. The
 * label is hidden and its vertical offset is set back to zero, so a later run starts from its
 * resting position.
 */
package app.bbs;

import android.animation.Animator;
import android.view.View;

import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    public HideAnimatorListener(PostDetailActivity postDetail) {
        activity = postDetail;
    }

    public final PostDetailActivity activity;

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE keeps the label's layout space, unlike GONE, so the header does not shift when
        // it hides.
        activity.getBinding().header1.tvCollectAnim.setVisibility(View.INVISIBLE);
        activity.getBinding().header1.tvCollectAnim.setTranslationY(0f);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }
}
