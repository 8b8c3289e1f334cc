package app.course;

import androidx.fragment.app.x0_2;

import app.click.ApiException;
import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;
import contexts.AbstractCoroutineContextElement;
import contexts.CoroutineContext;
import coroutines.CoroutineExceptionHandler;
import coroutines.CoroutineUtils;
import dispatchers.MainDispatcherLoader;
import extensions.ActivityExtensions;

/**
 * Coroutine exception handler that converts a failure into an ApiException with a fixed fallback
 * message and reports it.
 */
public final class CourseExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CourseExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        ApiException apiException = CoroutineUtils.toApiException(throwable,"课程不存在");
        // A toast appears only when the conversion returns an exception with a non-null message.
        // It is launched on the main dispatcher so it is shown from the main thread.
        if(apiException != null){
            String message = apiException.getMessage();
            if(message != null){
                ActivityExtensions.launch(AppContextHolder.INSTANCE, MainDispatcherLoader.dispatcher, 0, new ShowToastStringCoroutine(message,null),  2, null);
            }
        }
        // Runs for every throwable, including those that produce no toast.
        x0_2.C0(false, null, 2);
    }
}
