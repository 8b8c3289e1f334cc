/*
 * Zero-argument Kotlin callback that closes the edit screen by calling finish on the activity,
 * usable wherever a Function0 returning Unit is required.
 */
package app.homework.edit;

import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCallback extends Lambda implements Function0<Unit> {
    public final EditHomeworkActivity activity;

    public FinishCallback(EditHomeworkActivity editHomeworkActivity) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.activity = editHomeworkActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
