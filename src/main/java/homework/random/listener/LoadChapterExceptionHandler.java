package homework.random.listener;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.click.ApiException;
import app.click.CoroutineUtils;
import app.click.ShowToastKt;

/**
 * 获取章节失败时在主线程提示错误信息
 */
public final class LoadChapterExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public LoadChapterExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        // A null ApiException or a null message is dropped silently, with no toast.
        ApiException apiException = CoroutineUtils.toApiException(throwable, "获取章节失败");
        if (apiException == null) {
            return;
        }
        final String message = apiException.getMessage();
        if (message == null) {
            return;
        }

        // handleException may run on the failing coroutine's thread; showToast posts to Main.
        ShowToastKt.showToast(message);
    }
}
