/*
 * Runnable that focuses the comment input of a TeacherCommentDialog and then asks the input method
 * manager to show the soft keyboard for it. Focusing is skipped when the binding or its field is
 * null. The keyboard request is skipped only when the manager is null.
 */
package app.chapter.ui;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.prinelio.teaching.ui.dialog.TeacherCommentDialog;

import app.binding.CommentDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardTask implements Runnable {

    public final InputMethodManager inputMethodManager;

    public final TeacherCommentDialog dialog;

    public ShowKeyboardTask(TeacherCommentDialog teacherCommentDialog, InputMethodManager inputMethodManager) {
        this.dialog = teacherCommentDialog;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {

        TeacherCommentDialog teacherCommentDialog = this.dialog;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        int i = TeacherCommentDialog.DEFAULT_INDEX;
        // Throws if the dialog reference is null, before any view work.
        Intrinsics.checkNotNullParameter(teacherCommentDialog, "this$0");
        CommentDialogBinding commentDialogBinding = teacherCommentDialog.binding;
        if (commentDialogBinding != null) {

            AppCompatEditText appCompatEditText = (AppCompatEditText) commentDialogBinding.et;
            if (appCompatEditText != null) {
                // Focus comes first because showSoftInput acts on the view that holds input focus.
                appCompatEditText.requestFocus();
            }
        }
        if (inputMethodManager != null) {
            CommentDialogBinding appCompatEditText2 = teacherCommentDialog.binding;
            // The binding is read again here; when it is null the call still runs with a null
            // view, and flag 0 sets neither SHOW_IMPLICIT nor SHOW_FORCED.
            inputMethodManager.showSoftInput(appCompatEditText2 == null ? null : (AppCompatEditText) appCompatEditText2.et, 0);
        }
    }
}
