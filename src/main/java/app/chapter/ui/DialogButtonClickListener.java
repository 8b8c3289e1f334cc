/*
 * Click handler that dismisses a BottomDialog. The type code chooses a switch branch, but the
 * three branches (0, 1 and any other value) all do the same null check and dismiss.
 */
package app.chapter.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Branch selector; OptionPickerDialogKt passes 0 for its cancel text.
     */
    public final int type;

    public final BottomDialog dialog;

    public DialogButtonClickListener(BottomDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomDialog bottomSheetDialog = this.dialog;
                // A null dialog fails this check instead of being skipped.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                bottomSheetDialog.dismiss();
                return;
            case 1:
                BottomDialog bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                bottomSheetDialog2.dismiss();
                return;
            default:
                BottomDialog bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                bottomSheetDialog3.dismiss();
                return;
        }
    }
}
