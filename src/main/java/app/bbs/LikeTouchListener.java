/*
 * Detects a tap on a post row by recording where the touch went down on the fragment and comparing
 * that with where it went up. A nearly still touch calls the post parent's updateCollectCount with
 * the post id and the row position.
 */
package app.bbs;

import android.view.MotionEvent;
import android.view.View;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.BBSModel;

import kotlin.jvm.internal.Intrinsics;

public final class LikeTouchListener implements View.OnTouchListener {
    public final PostListFragment activity;
    public final BBSModel model;
    public final BindingAdapter.BindingViewHolder holder;

    public LikeTouchListener(PostListFragment activity, BBSModel model, BindingAdapter.BindingViewHolder holder) {
        this.activity = activity;
        this.model = model;
        this.holder = holder;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        PostListFragment $activity = this.activity;
        BBSModel $model = this.model;
        BindingAdapter.BindingViewHolder $this_onBind = this.holder;

        Intrinsics.checkNotNullParameter($activity, "this$0");
        Intrinsics.checkNotNullParameter($model, "$model");
        Intrinsics.checkNotNullParameter($this_onBind, "$this_onBind");

        // Action 0 is ACTION_DOWN. The start point is kept in fields on the fragment, which every
        // row's listener shares.
        if (event.getAction() == 0) {
            $activity.touchStartX = event.getX();
            $activity.touchStartY = event.getY();
        }

        if (event.getAction() == 1) {
            // Treat the touch as a tap only when the finger barely moved
            if (view.getId() != 0 && Math.abs($activity.touchStartX - event.getX()) <= 5 && Math.abs($activity.touchStartY - event.getY()) <= 5) {
                PostListFragment.getPostParent($activity).updateCollectCount($model.getId(), $this_onBind.getModelPosition());
            }
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }
}
