/*
 * Click handler that closes a CustomDialog on any click. A null dialog reference is tolerated and
 * simply leaves the click with no effect.
 */
package app.chapter.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class DialogConfirmClickListener implements View.OnClickListener {

    public final CustomDialog dialog;

    public DialogConfirmClickListener(CustomDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog confirmDialog = this.dialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
