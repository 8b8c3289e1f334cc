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
     * Each kind fixes the concrete type of target: 0 q2.e_2, 1 AddCourseActivity, 2
     * PostDetailActivity, 3 MineFragment, 4 SmoothCheckBox, any other ProgressView. A mismatch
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
            case 0: {
                q2.e_2 brvSetup = (q2.e_2) target;
                Intrinsics.checkNotNullParameter(brvSetup, "this$0");
                RecyclerView recyclerView = brvSetup.d;
                // When d is null there is nothing to act on, so the action does nothing.
                if (recyclerView != null) {
                    recyclerView.T();
                    return;
                }
                return;
            }
            case 1: {
                AddCourseActivity addCourseActivity = (AddCourseActivity) target;
                int i10 = AddCourseActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addCourseActivity, "this$0");
                // getLineCount() reflects the last layout pass. The gravity choice depends on
                // running after the text has been laid out: more than one line gets 8388611, one
                // line or fewer gets 8388613.
                if (addCourseActivity.getBinding().etDesc.getLineCount() > 1) {
                    addCourseActivity.getBinding().etDesc.setGravity(8388611);
                    return;
                } else {
                    addCourseActivity.getBinding().etDesc.setGravity(8388613);
                    return;
                }
            }
            case 2: {
                PostDetailActivity postDetailActivity = (PostDetailActivity) target;
                int i11 = PostDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
                BaseViewModel baseViewModel = postDetailActivity.getViewModel();
                BBSModel bBSModel = postDetailActivity.post;
                // The post must already be loaded. If it is null this fails before any intent is
                // sent.
                Intrinsics.checkNotNull(bBSModel);
                baseViewModel.dispatchIntent(new BbsAction.CollectOrCancelBbs(bBSModel.getId()));
                return;
            }
            case 3: {
                MineFragment mineFragment = (MineFragment) target;
                int i12 = MineFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                MineFragmentBinding fragmentMineBinding = mineFragment.binding;
                if (fragmentMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = fragmentMineBinding.ivBg.getLayoutParams();
                // Layout params without margins count as a top margin of 0.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                int topMargin = marginLayoutParams == null ? 0 : marginLayoutParams.topMargin;
                MineFragmentBinding fragmentMineBinding2 = mineFragment.binding;
                if (fragmentMineBinding2 != null) {
                    // The listener receives the margin as a plain int taken now, so later margin
                    // changes are not seen by it.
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
                // postInvalidate only schedules a redraw through the view's message queue; nothing
                // is drawn inside run().
                smoothCheckBox.postInvalidate();
                return;
            }
            default: {
                ProgressView progressView = (ProgressView) target;
                int i13 = ProgressView.C;
                Intrinsics.checkNotNullParameter(progressView, "this$0");
                // If the label plus its spacing fits before c(i), the label goes inside the bar in
                // the inner colour. Example: width 40, space 10, c(i) 120 gives 120 - 40 - 10 =
                // 70.
                if (progressView.getLabelView().getWidth() + progressView.getLabelSpace() < progressView.c(progressView.i)) {
                    float progressPosition = (progressView.c(progressView.i) - progressView.getLabelView().getWidth()) - progressView.getLabelSpace();
                    // Position and colour change only under ALIGN_PROGRESS; other constraints
                    // leave the label as it is.
                    if (progressView.getLabelConstraints() == e7.e_2.ALIGN_PROGRESS) {
                        progressView.getLabelView().setTextColor(progressView.getLabelColorInner());
                        // When e() is true the label moves along Y, otherwise along X.
                        if (progressView.e()) {
                            progressView.getLabelView().setY(progressPosition);
                            return;
                        } else {
                            progressView.getLabelView().setX(progressPosition);
                            return;
                        }
                    }
                    return;
                }
                // The label does not fit, so it sits past the progress end in the outer colour.
                // Example: c(i) 30, space 10 gives 40.
                float progressPosition2 = progressView.c(progressView.i);
                float labelSpace = progressView.getLabelSpace() + progressPosition2;
                if (progressView.getLabelConstraints() == e7.e_2.ALIGN_PROGRESS) {
                    progressView.getLabelView().setTextColor(progressView.getLabelColorOuter());
                    if (progressView.e()) {
                        progressView.getLabelView().setY(labelSpace);
                        return;
                    } else {
                        progressView.getLabelView().setX(labelSpace);
                        return;
                    }
                }
                return;
            }
        }
    }
}
