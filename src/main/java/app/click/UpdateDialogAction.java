/*
 * Zero-argument function that runs the stored update callback and then closes the captured
 * YesOrNoDialog unless isForce was set at construction.
 */
package app.click;

import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onUpdate;
    public final boolean $isForce;
    public final YesOrNoDialog $this_apply;

    public UpdateDialogAction(
            Function0<Unit> onUpdate,
            boolean isForce,
            YesOrNoDialog dialog
    ) {
        super(0);
        $onUpdate = onUpdate;
        $isForce = isForce;
        $this_apply = dialog;
    }

    @Override
    public Unit invoke() {
        $onUpdate.invoke();
        // Dismissal happens only after onUpdate returns; with isForce true the dialog stays open
        // after the callback.
        if (!$isForce) {
            $this_apply.dismiss();
        }
        return Unit.INSTANCE;
    }
}
