/*
 * Opens SelectQuestionActivity for the homework carried by a ToOrderSelectQuestion event, then
 * closes the edit activity so it does not remain underneath the new screen.
 */
package app.homework.edit;

import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectQuestionCallback extends Lambda implements Function0<Unit> {
    public final EditHomeworkActivity activity;
    public final HomeworkEditEvent.ToOrderSelectQuestion viewState;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Passes the homework info nested in the event data, the course id from the activity's
        // course model, and the event data's own id.
        SelectQuestionActivity.start(this.activity, this.viewState.data.getItemInfoObj().getHomeworkInfoObj(),
                this.activity.getCourseModel().getCourseId(), this.viewState.data.getId());
        // Finishing after start means back from the question screen skips this editor.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public SelectQuestionCallback(EditHomeworkActivity editHomeworkActivity, HomeworkEditEvent.ToOrderSelectQuestion toOrderSelectQuestion) {
        super(0);
        this.activity = editHomeworkActivity;
        this.viewState = toOrderSelectQuestion;
    }
}
