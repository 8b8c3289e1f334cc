/*
 * Colours bottom-menu items by their index, using colours read through the app context holder.
 */
package app.bbs;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.util.TextInfo;

import app.click.AppContextHolder;

public final class DialogMenuStyler extends MenuItemTextInfoInterceptor<BottomMenu> {
    @Override
    public TextInfo menuItemTextInfo(BottomMenu dialog, int v, String text) {
        // A new TextInfo is built on each call, so items never share styling state.
        TextInfo d2 = new TextInfo();
        // Indexes 0 and 1 share one colour and index 2 gets its own; 3, any higher index or a
        // negative one falls to the third colour.
        if (v == 0 || v == 1) {
            d2.setFontColor(AppContextHolder.INSTANCE.requireContext().getResources().getColor(2131034598));
        } else if (v != 2) {
            d2.setFontColor(AppContextHolder.INSTANCE.requireContext().getResources().getColor(2131034177));
        } else {
            d2.setFontColor(AppContextHolder.INSTANCE.requireContext().getResources().getColor(2131034199));
        }
        return d2;
    }
}
