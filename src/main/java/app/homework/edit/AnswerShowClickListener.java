/*
 * One listener class does two unrelated jobs, chosen by the type given at construction: type 0
 * empties the name field, and any other value opens the answer-display option picker.
 */
package app.homework.edit;

import android.view.View;

import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import app.chapter.ui.OptionPickerDialogKt;

public final class AnswerShowClickListener implements View.OnClickListener {
    public final int type;
    public final EditHomeworkActivity activity;

    public AnswerShowClickListener(EditHomeworkActivity editHomeworkActivity, int i) {
        this.type = i;
        this.activity = editHomeworkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditHomeworkActivity activity = this.activity;
        if (this.type != 0) {
            // R.string.please_select_show_answer
            String title = activity.getString(2131689782);
            // The options list and the activity's current answerShow go to the picker, and the
            // choice comes back through AnswerShowCallback.
            OptionPickerDialogKt.showOptionPicker(title, activity.answerShowOptions, activity.answerShow,
                    new AnswerShowCallback(activity));
        } else {
            activity.getBinding().etName.setText("");
        }
    }
}
