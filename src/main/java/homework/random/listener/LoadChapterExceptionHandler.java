/*
 * Coroutine exception handler for chapter loading. It turns the failure into an ApiException, with
 * "获取章节失败" as the fallback message, and shows that message as a toast; when no ApiException or no
 * message results, nothing is shown.
 */
package homework.random.listener;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.click.ApiException;
import app.click.AppContextHolder;
import app.click.CoroutineUtils;
import app.click.ShowToastKt;

/**
 * 获取章节失败时在主线程提示错误信息
 */
public final class LoadChapterExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public LoadChapterExceptionHandler(CoroutineExceptionHandler.Key key) {
        // The key is what the coroutine context uses to find this element as its exception
        // handler.
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        ApiException apiException = CoroutineUtils.toApiException(throwable, "获取章节失败");
        if (apiException == null) {
            return;
        }
        final String message = apiException.getMessage();
        if (message == null) {
            return;
        }

        // handleException can run on whichever thread failed, so the toast is launched on
        // Dispatchers.Main in the AppContextHolder scope rather than being shown directly.
        final AppContextHolder context1 = AppContextHolder.INSTANCE;
        final Function2<CoroutineScope, Continuation<? super Unit>, Object> toastCoroutine = (scope, continuation) -> {
            ShowToastKt.showToast(message);
            return Unit.INSTANCE;
        };
        BuildersKt.launch(context1, Dispatchers.getMain(), CoroutineStart.DEFAULT, toastCoroutine);
    }
}
