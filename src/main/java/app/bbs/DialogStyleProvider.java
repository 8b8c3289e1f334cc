/*
 * Picks the text color of each bottom menu item by its index. Items 0 and 1 get flat_557ef6, item
 * 2 gets dark, and every later index gets black.
 */
package app.bbs;

import android.content.res.Resources;

import com.prinelio.teaching.R;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.util.TextInfo;

import app.click.AppContextHolder;

public final class DialogStyleProvider extends MenuItemTextInfoInterceptor<BottomMenu> {

    @Override
    public TextInfo menuItemTextInfo(BottomMenu alertDialog, int index, String paramString) {
        TextInfo res = new TextInfo();
        // Colors are resolved through the app-wide context holder on each call rather than cached,
        // e.g. index 3 falls past both tests and gets black.
        res.setFontColor(index == 0 || index == 1 ?
                AppContextHolder.INSTANCE.requireContext().getResources().getColor(R.color.flat_557ef6) :
                (index == 2 ? AppContextHolder.INSTANCE.requireContext().getResources().getColor(R.color.dark) :
                        AppContextHolder.INSTANCE.requireContext().getResources().getColor(R.color.black)
        ));
        return res;
    }
}
