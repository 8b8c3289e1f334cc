/*
 * Coroutine exception handler for the homework edit view model. An ApiException whose code equals
 * E000P logs the user out to the login screen and ends handling there. Any other throwable is
 * converted by toApiException with a default text, its message is shown as a toast on the main
 * thread when one exists, and the view model is put back into the Idle view state.
 */
package app.homework.edit;

import app.click.ApiException;
import app.click.AppContextHolder;
import app.click.CoroutineUtils;
import app.click.UserHelper;
import app.toast.ToastUtils;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EditHomeworkExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final EditHomeworkViewModel viewModel;

    public EditHomeworkExceptionHandler(CoroutineExceptionHandler.Key key, EditHomeworkViewModel editHomeworkViewModel) {
        super(key);
        this.viewModel = editHomeworkViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        // areEqual is null-safe, so an ApiException with a null code simply fails the match and
        // takes the general path.
        if ((th instanceof ApiException) && Intrinsics.areEqual(((ApiException) th).getCode(), "E000P")) {
            UserHelper.INSTANCE.logoutUserToLogin();
            return;
        }
        ApiException apiException = CoroutineUtils.toApiException(th, "获取作业详情失败");
        // A null conversion result or a null message skips the toast but still reaches the Idle
        // reset below.
        if (apiException != null) {
            String message = apiException.getMessage();
            if (message != null) {
                // The handler can be called off the main thread, so the toast is launched on the
                // main dispatcher in the app-wide scope.
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            ToastUtils.INSTANCE.show(message);
                            return Unit.INSTANCE;
                        });
            }
        }
        // Runs on every path except logout, so the view model leaves whatever state it was in when
        // the failure happened.
        this.viewModel.addViewState(EditHomeworkEvent.Idle.INSTANCE);
    }
}
