/*
 * A single class that serves four listener roles: an HTML link-click listener, an
 * AppSettingsLauncher consumer, an Action and a refresh-layout initializer. Only the link click
 * has behavior, a fixed toast hint. The four static instances are separate objects that behave the
 * same, so which role one plays depends only on where it is passed.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.activityresult.AppSettingsLauncher;
import app.ui.callback.Action;
import app.ui.callback.Consumer2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import org.sufficientlysecure.htmltextview.OnClickATagListener;

public final class PcViewHintHandler implements OnClickATagListener,
        Consumer2<AppSettingsLauncher>,
        Action,
        DefaultRefreshInitializer {
    public static final PcViewHintHandler clickHandler = new PcViewHintHandler();
    public static final PcViewHintHandler launcherCallback = new PcViewHintHandler();
    public static final PcViewHintHandler emptyAction = new PcViewHintHandler();
    public static final PcViewHintHandler emptyCallback = new PcViewHintHandler();

    @Override
    public boolean onClick(View view, String id, String msgType) {
        ShowToastKt.showToast("请在PC端查看");
        // Returning true reports the tag click as handled, so the link itself is not opened.
        return true;
    }

    /**
     * Deliberately does nothing, as do invoke and initialize.
     */
    @Override
    public void accept(AppSettingsLauncher it) {
    }

    @Override
    public void invoke() {
    }

    @Override
    public void initialize(Context context, RefreshLayout layout) {
    }
}
