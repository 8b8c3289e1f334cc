/*
 * Handles clicks on a question's expand toggle: it reads the model's current expand flag, inverts
 * it and hands the new value, with the text view and ellipsize view, to the fragment's
 * updateExpandState.
 */
package app.homework.select;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.model.QuestionBankModel;
import com.prinelio.teaching.model.QuestionModel;

public final class ExpandClickListener implements View.OnClickListener {
    public final QuestionModel model;
    public final SelectQuestionListFragment owner;
    public final TextView textView;
    public final TextView ellipsizeView;

    public ExpandClickListener(SelectQuestionListFragment owner, QuestionModel model, TextView textView, TextView ellipsizeView) {
        this.owner = owner;
        this.model = model;
        this.textView = textView;
        this.ellipsizeView = ellipsizeView;
    }

    @Override
    public final void onClick(View view) {
        SelectQuestionListFragment this$0 = owner;
        QuestionBankModel model = this.model;
        TextView textView = this.textView;
        TextView ellipsizeView = this.ellipsizeView;
        int i = SelectQuestionListFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        Boolean isExpand = model.isExpand();
        // isExpand must already be non-null when the toggle is clicked, because checkNotNull
        // throws on null and the click then changes nothing.
        Intrinsics.checkNotNull(isExpand);
        // For example, a stored true (expanded) gives false, so the click collapses the text; a
        // stored false expands it.
        boolean willChangeTo = !isExpand; // toggled
        Intrinsics.checkNotNullExpressionValue(textView, "tv");
        Intrinsics.checkNotNullExpressionValue(ellipsizeView, "tvEllipsize");
        this$0.updateExpandState(willChangeTo, textView, ellipsizeView, model);
    }
}
