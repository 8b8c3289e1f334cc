/*
 * Material dialog style whose bottom-dialog resources come from a new Settings object, created on
 * each call from its own StyleSupport instance.
 */
package app.chapter.ui;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MaterialStyle;

import dialogstyle.StyleSupport;

public final class DialogTabProvider extends MaterialStyle {

    public final StyleSupport dataStore = new StyleSupport();

    @Override
    public DialogXStyle.BottomDialogRes overrideBottomDialogRes() {

        return this.dataStore.new Settings();
    }
}
