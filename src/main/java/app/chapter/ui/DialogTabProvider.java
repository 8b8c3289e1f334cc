package app.chapter.ui;

import dialogstyle.BaseDialogStyle;
import dialogstyle.StyleSupport;

/**
 * Style whose b() builds a new Settings of its own StyleSupport on every call.
 */
public final class DialogTabProvider extends BaseDialogStyle {

    public final StyleSupport dataStore = new StyleSupport();

    @Override
    public com.kongzue.dialogx.interfaces.c.c_2 b() {

        return this.dataStore.new Settings();
    }
}
