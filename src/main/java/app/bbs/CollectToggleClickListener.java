/*
 * Handles a tap on a post row's collect control, branching on the model's collect flag. A flag of
 * zero disables the info container, animates the title upward and schedules a delayed runnable.
 * Any other value calls the post parent's deletePost, resets the flag to zero, lowers the count
 * and refreshes the row's count text, colour and cover selection.
 */
package app.bbs;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.BBSModel;

import app.binding.CourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CollectToggleClickListener implements View.OnClickListener {
    public final BBSModel model;
    public final CourseDetailBinding itemBind;
    public final PostListFragment activity;
    public final BindingAdapter.BindingViewHolder holder;

    public CollectToggleClickListener(BBSModel model, CourseDetailBinding itemBind, PostListFragment activity, BindingAdapter.BindingViewHolder holder) {
        this.model = model;
        this.itemBind = itemBind;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        BBSModel $model = this.model;
        CourseDetailBinding $itemBind = this.itemBind;
        PostListFragment $activity = this.activity;
        BindingAdapter.BindingViewHolder $this_onBind = this.holder;

        // A null in any captured value throws here, before the row is touched.
        Intrinsics.checkNotNullParameter($model, "$model");
        Intrinsics.checkNotNullParameter($itemBind, "$itemBind");
        Intrinsics.checkNotNullParameter($activity, "this$0");
        Intrinsics.checkNotNullParameter($this_onBind, "$this_onBind");

        int collectFlag = $model.isCollectFlag();
        // Only exactly zero takes this branch; 1, -1 or any other value goes to the else path.
        if (collectFlag == 0) {
            $itemBind.infoContainer.setEnabled(false);
            $itemBind.titleText.setVisibility(View.VISIBLE);
            ViewPropertyAnimator $this$apply = $itemBind.titleText.animate();
            $this$apply.setInterpolator(new AccelerateDecelerateInterpolator());
            $this$apply.setDuration(800L);
            // The title moves 280 pixels up over 800 ms, easing in and out.
            $this$apply.translationY(-280f);
            $this$apply.setListener(new CollectAnimatorListener($itemBind, $model, $activity));
            // The runnable fires at 300 ms, while the 800 ms animation is still running.
            $itemBind.titleText.postDelayed(new PostIdRunnable($activity, $model, $this_onBind), (long) 300);
        } else {
            PostListFragment.getPostParent($activity).deletePost($model.getId(), $this_onBind.getModelPosition());
            $model.setCollectFlag(0);
            // Example: a count of 5 becomes 4 and the label then shows "4".
            $model.setCollectCount($model.getCollectCount() - 1);
            $itemBind.subtitleText.setText(String.valueOf($model.getCollectCount()));
            $itemBind.subtitleText.setTextColor($activity.getResources().getColor(2131034178));
            $itemBind.coverImage.setSelected(false);
        }
    }
}
