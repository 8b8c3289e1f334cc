package app.imagepicker;

import android.view.View;

import actions.Invoker;

import builders.CoroutineBuilders;

import app.ui.callback.Action;

import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;

import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.notice.NoticeDetailActivity;

import coroutineinternal.MainDispatcherHolder;

import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;

import intrinsics.Intrinsics;

/**
 * Shows a toast asking to view the content on PC; for kinds other than 1, image links are ignored.
 */
public final class LinkClickHandler implements Action, Invoker {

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
    public boolean onLinkClick(View v, String url, String type) {
        switch (kind) {
            case 1: {
                int stability = PostDetailActivity.stability;
                AppContextHolder scope = AppContextHolder.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
                // The toast is launched as a coroutine on the main dispatcher.
                CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, 0,
                        new ShowToastStringCoroutine("\u8bf7\u5728pc\u7aef\u67e5\u770b", null), 2, null);
                return true;
            }
            default: {
                int stability = NoticeDetailActivity.stability;
                // Image links show no toast but still return true.
                if (!Intrinsics.areEqual(type, "img")) {
                    AppContextHolder scope = AppContextHolder.INSTANCE;
                    CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
                    CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, 0,
                            new ShowToastStringCoroutine("\u8bf7\u5728PC\u7aef\u67e5\u770b", null), 2, null);
                }
                return true;
            }
        }
    }

    @Override
    public void invoke() {}
}
