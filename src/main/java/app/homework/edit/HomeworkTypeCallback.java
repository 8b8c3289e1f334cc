/*
 * Forwards the option picked in the homework-type picker to the activity's selectHomeworkType and
 * returns Unit, so it can be passed where a Kotlin one-argument function is expected.
 */
package app.homework.edit;

import com.prinelio.teaching.model.WheelImplModel;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeworkTypeCallback extends Lambda implements Function1<WheelImplModel, Unit> {
    public final EditHomeworkActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(WheelImplModel model) {
        this.activity.selectHomeworkType(model);
        return Unit.INSTANCE;
    }

    public HomeworkTypeCallback(EditHomeworkActivity editHomeworkActivity) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.activity = editHomeworkActivity;
    }
}
