package app.click;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Ignores the widget and only shows the message.
 */
public final class LoginSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        x.d_2.q(AppContextHolder.INSTANCE, q8.l_2.a, 0, new ShowMessageTask("请在PC端查看", null), 2, null);
    }
}
