/*
 * Case 1 sets the course-name field's gravity from its line count. Case 2 dispatches
 * CollectOrCancelBbs with the current post's id. Case 3 installs an AvatarBgOffsetListener on the
 * refresh view using the background image's top margin, and case 4 requests a redraw. Each case
 * reads its target's state only when run, not when the runnable is built. A kind outside 1 to 4
 * matches no case, so run returns without doing anything.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bbs.BbsAction;
import binding.MineFragmentBinding;
import app.mine.AvatarBgOffsetListener;
import app.mine.MineFragment;

import base.BaseViewModel;

import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.ui.course.add.AddCourseActivity;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.widget.SmoothCheckBox;
import com.skydoves.progressview.ProgressView;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several posted UI actions; kind selects which one and what target is.
public final class ViewActionRunnable implements Runnable {
    /**
     * Each kind fixes the concrete type of target: 1 AddCourseActivity, 2
     * PostDetailActivity, 3 MineFragment, 4 SmoothCheckBox. A mismatch
     * throws ClassCastException in run().
     */
    public final Object target;
    public final int kind;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                AddCourseActivity addCourseActivity = (AddCourseActivity) target;
                int i10 = AddCourseActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(addCourseActivity, "this$0");
                // getLineCount is 0 while the field has no layout yet, so the count means
                // something only after layout; two or more lines take the first gravity, and zero
                // or one line takes the second.
                if (addCourseActivity.getBinding().etCourseName.getLineCount() > 1) {
                    addCourseActivity.getBinding().etCourseName.setGravity(8388611);
                    return;
                } else {
                    addCourseActivity.getBinding().etCourseName.setGravity(8388613);
                    return;
                }
            }
            case 2: {
                PostDetailActivity postDetailActivity = (PostDetailActivity) target;
                int i11 = PostDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                BaseViewModel baseViewModel = postDetailActivity.getViewModel();
                BBSModel bBSModel = postDetailActivity.post;
                // post must be set by the time this runs; a null post throws NullPointerException
                // here.
                Intrinsics.checkNotNull(bBSModel);
                baseViewModel.dispatchIntent(new BbsAction.CollectOrCancelBbs(bBSModel.getId()));
                return;
            }
            case 3: {
                MineFragment mineFragment = (MineFragment) target;
                int i12 = MineFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                MineFragmentBinding fragmentMineBinding = mineFragment.binding;
                // A null binding throws UninitializedPropertyAccessException naming "bind"; the
                // binding is checked again before its second use.
                if (fragmentMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = fragmentMineBinding.ivBg.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // Layout params without margins count as a top margin of 0, and a top margin of 24
                // passes 24 to the listener. The value is copied now, so later margin changes do
                // not reach the listener.
                int topMargin = marginLayoutParams == null ? 0 : marginLayoutParams.topMargin;
                MineFragmentBinding fragmentMineBinding2 = mineFragment.binding;
                if (fragmentMineBinding2 != null) {
                    fragmentMineBinding2.refresh.setOnMultiListener(new AvatarBgOffsetListener(mineFragment, topMargin));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
            }
            case 4: {
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) target;
                SmoothCheckBox.Companion companion = SmoothCheckBox.Companion;
                Intrinsics.checkNotNullParameter(smoothCheckBox, "this$0");
                // postInvalidate schedules the redraw on the UI thread's loop, so it can be called
                // from any thread.
                smoothCheckBox.postInvalidate();
                return;
            }
        }
    }
}
