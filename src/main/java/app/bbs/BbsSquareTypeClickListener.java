/*
 * Shared click listener for two controls of BBSSquareActivity, chosen by type. Type 0 opens
 * BBSSearchActivity with the current course as the "model" extra. Any other type works the topic
 * filter. If the activity has no labels yet, it dispatches a LoadLabel action for the course's
 * learning code; otherwise it shows the topic popup.
 */
package app.bbs;

import android.content.Intent;
import android.view.View;

import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity;
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity;

import java.util.Arrays;

import app.util.IntentsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BbsSquareTypeClickListener implements View.OnClickListener {
    public final BBSSquareActivity $activity;
    public final int $type;

    public BbsSquareTypeClickListener(BBSSquareActivity activity, int type) {
        this.$type = type;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$type) {
            case 0: {
                BBSSquareActivity activity = this.$activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CourseModel model = activity.getCourse();
                Pair[] extras = {new Pair<>("model", model)};
                Intent intent = new Intent(activity, BBSSearchActivity.class);
                // putPairExtras takes the pairs as varargs. The copy of length 1 passes just the
                // one course pair.
                IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, 1));
                activity.startActivity(intent);
                return;
            }
            default: {
                BBSSquareActivity activity = this.$activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Load the menu data first; show the popup once it is available
                if (activity.labels == null) {
                    // This click only requests the data and does not show the popup; a later click
                    // shows it once labels is set.
                    activity.getViewModel().dispatchIntent(new PostTabAction.LoadLabel(activity.getCourse().getLearningCode()));
                } else {
                    // The popup is anchored to tvFilter from the activity's binding. It is reached
                    // only once labels is non-null.
                    activity.getTopicPopWindow().showPopupWindow(activity.getBinding().tvFilter);
                }
                return;
            }
        }
    }
}
