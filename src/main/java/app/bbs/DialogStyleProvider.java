package app.bbs;

import android.content.res.Resources;

import com.prinelio.teaching.R;
import com.kongzue.dialogx.interfaces.BaseDialog;

import app.click.AppContextHolder;
import l6.d_2;

public final class DialogStyleProvider extends androidx.fragment.app.w_2 {

    @Override
    public d_2 k(BaseDialog alertDialog, int index, String paramString) {
        d_2 res = new d_2();
        // Indexes 0 and 1 get flat_557ef6, index 2 dark, and any other index black; the colors are
        // read through the app context on each call.
        res.c = index == 0 || index == 1 ?
                AppContextHolder.INSTANCE.requireContext().getResources().getColor(R.color.flat_557ef6) :
                (index == 2 ? AppContextHolder.INSTANCE.requireContext().getResources().getColor(R.color.dark) :
                        AppContextHolder.INSTANCE.requireContext().getResources().getColor(R.color.black)
        );
        return res;
    }
}
