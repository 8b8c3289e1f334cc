/*
 * Clickable span whose tap shows a fixed toast hint and follows no link.
 */
package app.click;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LoginSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        ShowToastKt.showToast("请在PC端查看");
    }
}
