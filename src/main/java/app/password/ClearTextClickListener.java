/*
 * Click listener that empties the EditText with the stored id in EditPasswordActivity, looking the
 * view up at click time instead of holding a reference to it.
 */
package app.password;

import android.view.View;
import android.widget.EditText;

import com.prinelio.teaching.ui.mine.password.EditPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTextClickListener implements View.OnClickListener {
    final public EditPasswordActivity activity;
    final public int editTextId;

    public ClearTextClickListener(EditPasswordActivity activity, int i) {
        this.activity = activity;
        this.editTextId = i;
    }

    @Override
    public final void onClick(final View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If no view has that id, findViewById yields null and setText throws.
        EditText editText = (EditText) activity.findViewById(editTextId);
        editText.setText("");
    }
}
