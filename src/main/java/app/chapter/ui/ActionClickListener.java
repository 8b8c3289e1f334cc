/*
 * Click listener that dismisses the CustomDialog it was built with when its view is tapped, and
 * does nothing when that dialog is null.
 */
package app.chapter.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class ActionClickListener  implements android.view.View.OnClickListener {

    public final int kind;

    public final CustomDialog host;

    public ActionClickListener(CustomDialog confirmDialog, int i) {
        this.kind = i;
        this.host = confirmDialog;
    }

    @Override
    public final void onClick(View view) {

        // Every kind value, 0 or any other, takes the same null-checked dismiss path, so kind does
        // not change the result.
        switch (this.kind) {

            case 0:

                CustomDialog dialog6 = this.host;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }

                break;

            default:

                CustomDialog host2 = this.host;
                if (host2 != null) {
                    host2.dismiss();
                }

                break;

        }
    }
}
