/*
 * Finishes the collect animation for one post row. Only onAnimationEnd acts: it hides and resets
 * the animated titleText, marks the model as collected, increments its collect count and restyles
 * the row's count, icon and container.
 */
package app.bbs;

import android.animation.Animator;

import app.binding.CourseDetailBinding;

import com.prinelio.teaching.model.BBSModel;

public final class CollectAnimatorListener implements Animator.AnimatorListener {
    public final CourseDetailBinding binding;
    public final /* synthetic */ PostListFragment fragment;
    public final BBSModel model;

    public CollectAnimatorListener(CourseDetailBinding courseDetailBinding, BBSModel model, PostListFragment bbsFragment) {
        this.binding = courseDetailBinding;
        this.model = model;
        this.fragment = bbsFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 4 is View.INVISIBLE, so the view keeps its space. The translation goes back to 0 so that
        // a later animation starts from rest.
        this.binding.titleText.setVisibility(4);
        this.binding.titleText.setTranslationY(0.0f);
        // The model is updated before the text is set, so the shown count is the new value, e.g.
        // 12 becomes 13.
        this.model.setCollectFlag(1);
        BBSModel model = this.model;
        model.setCollectCount(model.getCollectCount() + 1);
        this.binding.subtitleText.setText(String.valueOf(this.model.getCollectCount()));
        // This is the same color PostItemBinder gives a row whose collectFlag is not 0, so a
        // rebind after this keeps the same look.
        this.binding.subtitleText.setTextColor(this.fragment.getResources().getColor(2131034598));
        this.binding.coverImage.setSelected(true);
        this.binding.infoContainer.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
