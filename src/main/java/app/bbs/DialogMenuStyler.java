package app.bbs;

import com.kongzue.dialogx.interfaces.BaseDialog;

import app.click.AppContextHolder;

public final class DialogMenuStyler extends androidx.fragment.app.w_2 {
    @Override
    public l6.d_2 k(BaseDialog dialog, int v, String text) {
        l6.d_2 d2 = new l6.d_2();
        if (v == 0 || v == 1) {
            d2.c = AppContextHolder.INSTANCE.requireContext().getResources().getColor(2131034598);
        } else if (v != 2) {
            d2.c = AppContextHolder.INSTANCE.requireContext().getResources().getColor(2131034177);
        } else {
            d2.c = AppContextHolder.INSTANCE.requireContext().getResources().getColor(2131034199);
        }
        return d2;
    }
}
