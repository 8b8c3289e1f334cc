/*
 * Keeps a question's checked flag in step with a compound button: each toggle writes the new state
 * into the captured QuestionModel and then passes that model and the state to the owning
 * fragment's updateQuestion.
 */
package app.homework.select;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.model.QuestionModel;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionModel model;
    public final SelectQuestionListFragment owner;

    public CheckChangeListener(QuestionModel model, SelectQuestionListFragment owner) {
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        QuestionModel model = this.model;
        SelectQuestionListFragment this$0 = owner;
        int i = SelectQuestionListFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The model is updated first, so updateQuestion receives a model whose flag already equals
        // isChecked.
        model.isChecked(isChecked);
        this$0.updateQuestion(model, isChecked);
    }
}
