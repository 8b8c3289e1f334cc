package app.click;

import android.view.View;

import app.activityresult.AppSettingsLauncher;
import app.ui.callback.Action;
import app.ui.callback.Consumer2;

/**
 * The four shared instances are the same class used in different roles.
 */
public final class PcViewHintHandler implements i9.h_2,
        Consumer2<AppSettingsLauncher>,
        Action,
        z6.d_2 {
    public static final PcViewHintHandler linkHandler = new PcViewHintHandler();
    public static final PcViewHintHandler launcherCallback = new PcViewHintHandler();
    public static final PcViewHintHandler emptyAction = new PcViewHintHandler();
    public static final PcViewHintHandler emptyCallback = new PcViewHintHandler();

    /**
     * Shows the same message whatever the view, id or msgType, and always returns true.
     */
    @Override
    public boolean a(View view, String id, String msgType) {
        x.d_2.q(AppContextHolder.INSTANCE, q8.l_2.a, 0, new ShowMessageTask("请在PC端查看", null), 2, null);
        return true;
    }

    /**
     * Deliberately does nothing, as does invoke.
     */
    @Override
    public void onResult(AppSettingsLauncher it) {
    }

    @Override
    public void invoke() {
    }
}
