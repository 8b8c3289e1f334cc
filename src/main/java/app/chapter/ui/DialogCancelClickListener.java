package app.chapter.ui;

import android.view.View;

import app.dialog.ConfirmDialog;

/**
 * Dismisses the confirm dialog. If the dialog is null, the click does nothing.
 */
public final class DialogCancelClickListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public DialogCancelClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = this.dialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
