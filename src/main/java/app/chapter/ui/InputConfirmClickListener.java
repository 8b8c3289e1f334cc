/*
 * Confirm handler for an input dialog that reads the text field of a SearchBarBinding. If the text
 * has at least one non-whitespace character, it passes the text to onVerified and then dismisses
 * the dialog. Otherwise the dialog stays open and a toast asks the user to enter the verification
 * code.
 */
package app.chapter.ui;

import android.text.Editable;
import android.view.View;

import app.binding.SearchBarBinding;

import app.click.AppContextHolder;
import app.click.ShowToastKt;

import com.kongzue.dialogx.dialogs.CustomDialog;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class InputConfirmClickListener implements View.OnClickListener {

    public final SearchBarBinding binding;

    public final Function1<String, Unit> onVerified;

    public final CustomDialog dialog;

    public InputConfirmClickListener(SearchBarBinding searchBarBinding, Function1<? super String, Unit> selectionCallback, CustomDialog confirmDialog) {
        this.binding = searchBarBinding;
        this.onVerified = (Function1<String, Unit>) selectionCallback;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        Editable text = this.binding.input.getText();
        // Null text and whitespace-only text, such as three spaces, both count as empty.
        if (text == null || StringsKt.isBlank(text)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // The text is passed unchanged, including any leading or trailing spaces.
            this.onVerified.invoke(text.toString());
            // Dismissal follows the callback, so the dialog is still showing while onVerified
            // runs; a null dialog is skipped.
            CustomDialog confirmDialog = this.dialog;
            if (confirmDialog != null) {
                confirmDialog.dismiss();
                return;
            }
            return;
        }
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        ShowToastKt.showToast("请输入验证码");
    }
}
