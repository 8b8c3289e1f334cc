/*
 * Click handler that dismisses a BottomDialog. Both switch branches, type 0 and every other value,
 * perform the same null check and dismiss. DateTimePickerBinder attaches it with type 0 to its
 * cancel text.
 */
package app.chapter.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;

    public final BottomDialog dialog;

    public DialogDismissClickListener(BottomDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomDialog dialog2 = this.dialog;
                // A null dialog fails this check rather than being skipped.
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            default:
                BottomDialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
        }
    }
}
