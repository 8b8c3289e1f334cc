/*
 * One listener class serves two controls, chosen by type: type 0 opens the activity's time picker
 * with true as its argument, and any other value opens the homework-type option picker, whose
 * choice returns through HomeworkTypeCallback to selectHomeworkType.
 */
package app.homework.edit;

import android.view.View;

import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import app.chapter.ui.OptionPickerDialogKt;

public final class StartTimeClickListener implements View.OnClickListener {
    public final int type;
    public final EditHomeworkActivity activity;

    public StartTimeClickListener(EditHomeworkActivity editHomeworkActivity, int i) {
        this.type = i;
        this.activity = editHomeworkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditHomeworkActivity activity = this.activity;
        if (this.type != 0) {
            // R.string.please_select_homework_type
            String title = activity.getString(2131689780);
            OptionPickerDialogKt.showOptionPicker(title, activity.homeworkTypeOptions, activity.homeworkType,
                    new HomeworkTypeCallback(activity));
        } else {
            // EndTimeClickListener makes the same call with false, so the flag is what separates
            // the two time fields.
            activity.showTimePicker(true);
        }
    }
}
