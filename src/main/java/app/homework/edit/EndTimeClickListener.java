/*
 * One listener class serves two controls, chosen by type: type 0 opens the activity's time picker
 * with false as its argument, and any other value opens the question-form option picker, whose
 * choice returns through QuestionFormCallback to selectQuestionForm.
 */
package app.homework.edit;

import android.view.View;

import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import app.chapter.ui.OptionPickerDialogKt;

public final class EndTimeClickListener implements View.OnClickListener {
    public final int type;
    public final EditHomeworkActivity activity;

    public EndTimeClickListener(EditHomeworkActivity editHomeworkActivity, int i) {
        this.type = i;
        this.activity = editHomeworkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditHomeworkActivity activity = this.activity;
        if (this.type != 0) {
            // R.string.please_select_question_form
            String title = activity.getString(2131689781);
            OptionPickerDialogKt.showOptionPicker(title, activity.questionFormOptions, activity.questionForm,
                    new QuestionFormCallback(activity));
        } else {
            // StartTimeClickListener makes the same call with true, so the flag is what separates
            // the two time fields.
            activity.showTimePicker(false);
        }
    }
}
