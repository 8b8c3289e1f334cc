package app.click;

import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

public final class UpdateDialogAction extends d8.h_2 implements c8.a_2 {
    public final c8.a_2<s7.k_2> $onUpdate;
    public final boolean $isForce;
    public final YesOrNoDialog $this_apply;

    public UpdateDialogAction(
            c8.a_2<s7.k_2> onUpdate,
            boolean isForce,
            YesOrNoDialog dialog
    ) {
        super(0);
        $onUpdate = onUpdate;
        $isForce = isForce;
        $this_apply = dialog;
    }

    /**
     * onUpdate runs first; the dialog is dismissed only when the update is not forced, so a forced
     * update keeps it on screen.
     */
    @Override
    public Object invoke() {
        $onUpdate.invoke();
        if (!$isForce) {
            $this_apply.dismiss();
        }
        return s7.k_2.a;
    }
}
