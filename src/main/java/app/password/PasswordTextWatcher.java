/*
 * Text watcher for one field on the edit-password screen: after each change it shows or hides the
 * view mapped to this field, depending on whether the field has text. It also enables the confirm
 * button only when every field in editTexts is non-empty.
 */
package app.password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.prinelio.teaching.ui.mine.password.EditPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    final public EditPasswordActivity activity;
    final public EditText[] editTexts;
    final public EditText editText;

    public PasswordTextWatcher(EditPasswordActivity activity, EditText[] editTexts, EditText editText) {
        this.activity = activity;
        this.editTexts = editTexts;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence et, int name, int start, int length) {
    }

    @Override
    public void onTextChanged(CharSequence et, int name, int start, int length) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // the button is enabled only when every field has text
        EditText[] editTexts = this.editTexts;
        // The loop stops at the first empty field with z false; reaching the end leaves z true, so
        // an empty array also enables the button.
        boolean z = true;
        int length = editTexts.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z = true;
                break;
            }
            EditText editText = editTexts[i];
            i++;
            CharSequence text = editText.getText();
            if (text == null || text.length() == 0) {
                z = false;
                break;
            }
        }

        // viewIdMap maps this field's id to its companion view id. If no view is found, the
        // null check throws.
        View findViewById = activity.findViewById(activity.getViewIdMap().get(editText.getId()));
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(etGroupArrays[editText.id])");

        // Visibility follows only this field's new text: 0 is VISIBLE and 8 is GONE, so typing one
        // character shows the companion view and clearing it hides the view.
        boolean z2 = editable == null || editable.length() == 0;
        findViewById.setVisibility(!z2 ? 0 : 8);


        EditPasswordActivity activity1 = activity;
        // Recomputed from all fields on every change, so clearing any single field disables the
        // button again.
        activity1.getBinding().btnConfirm.setEnabled(z);
    }

}
