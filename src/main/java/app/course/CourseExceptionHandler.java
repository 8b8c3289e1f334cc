/*
 * Handles uncaught coroutine failures for course requests: the throwable goes through
 * CoroutineUtils.toApiException with a default message, any resulting message is shown as a toast,
 * and the loading indicator is then switched off.
 */
package app.course;

import app.click.ApiException;
import app.click.AppContextHolder;
import app.click.CoroutineUtils;
import app.click.ShowLoadingKt;
import app.click.ShowToastKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CourseExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Passing CoroutineExceptionHandler.Key lets the coroutine context find this element as its
     * exception handler.
     */
    public CourseExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        ApiException apiException = CoroutineUtils.toApiException(throwable,"课程不存在");
        if(apiException != null){
            String message = apiException.getMessage();
            if(message != null){
                ShowToastKt.showToast(message);
            }
        }
        // Runs whether or not a toast was shown, so a failed request does not leave the loading
        // state on.
        ShowLoadingKt.showLoading(false);
    }
}
