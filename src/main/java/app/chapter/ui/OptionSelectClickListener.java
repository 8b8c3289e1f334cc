/*
 * Confirm handler for the option picker. It dismisses the dialog, then takes the option at the
 * index held in a shared IntRef and passes it to the callback. That index is set by preselection
 * and updated by the wheel listener.
 */
package app.chapter.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OptionSelectClickListener implements View.OnClickListener {

    public final BottomDialog dialog;

    public final Function1 callback;

    public final List options;

    /**
     * Index into options, read at click time rather than at construction.
     */
    public final Ref.IntRef selectedIndex;

    public OptionSelectClickListener(BottomDialog bottomSheetDialog, Function1 selectionCallback, List list, Ref.IntRef intRef) {
        this.dialog = bottomSheetDialog;
        this.callback = selectionCallback;
        this.options = list;
        this.selectedIndex = intRef;
    }

    @Override
    public final void onClick(View view) {
        BottomDialog bottomSheetDialog = this.dialog;
        Function1 selectionCallback = this.callback;
        List list = this.options;
        Ref.IntRef intRef = this.selectedIndex;
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
        Intrinsics.checkNotNullParameter(selectionCallback, "$callback");
        Intrinsics.checkNotNullParameter(list, "$options");
        Intrinsics.checkNotNullParameter(intRef, "$currentIndex");
        bottomSheetDialog.dismiss();
        // An index outside 0 to size minus 1 makes list.get throw, after the dialog has already
        // closed.
        selectionCallback.invoke(list.get(intRef.element));
    }
}
