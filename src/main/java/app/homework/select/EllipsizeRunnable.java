/*
 * Collapses a question's text to two lines when it runs longer, shows a separate ellipsize view as
 * the toggle, and hides that view for short text. It is a Runnable, so the TextView's line count
 * is read when it executes rather than when it is built. It then reapplies any expand state stored
 * in the model through the fragment's updateExpandState.
 */
package app.homework.select;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.model.QuestionBankModel;
import com.prinelio.teaching.model.QuestionModel;

public final class EllipsizeRunnable implements Runnable {
    public final QuestionModel model;
    public final TextView textView;
    public final SelectQuestionListFragment owner;
    public final TextView ellipsizeView;

    public EllipsizeRunnable(TextView textView, TextView ellipsizeView, SelectQuestionListFragment owner, QuestionModel model) {
        this.textView = textView;
        this.ellipsizeView = ellipsizeView;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void run() {
        TextView tv = this.textView;
        TextView tvEllipsize = this.ellipsizeView;
        SelectQuestionListFragment this$0 = owner;
        QuestionBankModel model = this.model;
        int i = SelectQuestionListFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        // For example, 5 lines collapse to 2 and show the toggle, while 2 lines hide the toggle
        // and remove the line cap. getLineCount is 0 before the TextView has a layout, which takes
        // the else branch.
        if (tv.getLineCount() > 2) {
            tvEllipsize.setVisibility(View.VISIBLE);
            tv.setMaxLines(2);
            this$0.updateExpandState(false, tv, tvEllipsize, model);
        } else {
            tvEllipsize.setVisibility(View.GONE);
            tv.setMaxLines(Integer.MAX_VALUE);
        }
        // A non-null stored state overrides the collapse just applied, so an expanded question
        // stays expanded. A null state keeps whatever the branch above set.
        if (model.isExpand() != null) {
            Boolean isExpand = model.isExpand();
            Intrinsics.checkNotNull(isExpand);
            Intrinsics.checkNotNullExpressionValue(tvEllipsize, "tvEllipsize");
            this$0.updateExpandState(isExpand, tv, tvEllipsize, model);
        }
    }
}
