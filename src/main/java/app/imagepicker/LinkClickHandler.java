package app.imagepicker;

import android.view.View;

import app.ui.callback.Action;

import app.click.ShowToastKt;

import kotlin.jvm.internal.Intrinsics;

import org.sufficientlysecure.htmltextview.OnClickATagListener;

/**
 * Shows a toast asking to view the content on PC; for kinds other than 1, image links are ignored.
 */
public final class LinkClickHandler implements Action, OnClickATagListener {

    /**
     * One shared instance per kind. Only kind 1 has its own branch, so NOTICE and OTHER behave
     * alike.
     */
    public static final LinkClickHandler NOTICE = new LinkClickHandler(0);

    public static final LinkClickHandler POST = new LinkClickHandler(1);

    public static final LinkClickHandler OTHER = new LinkClickHandler(2);

    public final int kind;

    public LinkClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onClick(View v, String url, String type) {
        switch (kind) {
            case 1: {
                // The toast is shown on the main thread.
                ShowToastKt.showToast("\u8bf7\u5728pc\u7aef\u67e5\u770b");
                return true;
            }
            default: {
                // Image links show no toast but still return true.
                if (!Intrinsics.areEqual(type, "img")) {
                    ShowToastKt.showToast("\u8bf7\u5728PC\u7aef\u67e5\u770b");
                }
                return true;
            }
        }
    }

    @Override
    public void invoke() {}
}
