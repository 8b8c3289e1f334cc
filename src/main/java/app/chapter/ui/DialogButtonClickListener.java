package app.chapter.ui;

import android.view.View;

import app.dialog.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the bottom sheet. Types 0, 1 and all others dismiss the same way.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int type;

    public final BottomSheetDialog dialog;

    public DialogButtonClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                // A null dialog throws here before dismiss is reached.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                bottomSheetDialog.dismiss();
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$dialog");
                bottomSheetDialog2.dismiss();
                return;
            default:
                BottomSheetDialog bottomSheetDialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(bottomSheetDialog3, "$dialog");
                bottomSheetDialog3.dismiss();
                return;
        }
    }
}
