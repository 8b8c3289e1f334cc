/*
 * One click listener class serves two controls of BBSSquareActivity, chosen by the type passed at
 * construction. Type 0 opens PostingActivity with the activity's current course under the extra
 * key "model". Any other type finishes the activity.
 */
package app.bbs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;

import java.util.Arrays;

import app.util.IntentsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BbsSquareNavClickListener implements View.OnClickListener {
    public final BBSSquareActivity $activity;
    public final int $type;

    public BbsSquareNavClickListener(BBSSquareActivity activity, int type) {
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
                // The single pair carries the CourseModel to the posting screen. Arrays.copyOf
                // with length 1 keeps just that pair for the varargs putPairExtras call.
                Pair[] extras = {new Pair<>("model", model)};
                Intent intent = new Intent(activity, PostingActivity.class);
                IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, 1));
                activity.startActivity(intent);
                return;
            }
            default: {
                // Only finish is called here, so the plain Activity type is enough.
                Activity activity = this.$activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
