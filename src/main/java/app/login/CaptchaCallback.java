/*
 * Called with the captcha code the user typed. It bundles that code with the stored user name,
 * password and captcha key into a LoginWithCaptchaAction and starts it as a coroutine in the view
 * model's scope. It returns without waiting for the coroutine. The coroutine is cancelled when the
 * view model is cleared.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CaptchaCallback extends Lambda<Unit> implements Function1<String, Unit> {
  public final LoginViewModel viewModel;

  public final String userName;

  public final String password;

  public final String captchaKey;

  public CaptchaCallback(LoginViewModel viewModel, String userName, String password,
      String captchaKey) {
    // The argument 1 is the function's arity, matching the single String invoke takes.
    super(1);
    this.viewModel = viewModel;
    this.userName = userName;
    this.password = password;
    this.captchaKey = captchaKey;
  }

  @Override
  public Unit invoke(String str) {
    // A null code fails here with an exception named after inputCode, before any action is built
    // or launched.
    Intrinsics.checkNotNullParameter(str, "inputCode");
    LoginWithCaptchaAction action = new LoginWithCaptchaAction(this.viewModel, this.userName, this.password, this.captchaKey, str);
    // DEFAULT start schedules the coroutine at once with the scope's own dispatcher, since the
    // extra context is empty. Each call launches a separate coroutine.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke(continuation));
    return Unit.INSTANCE;
  }
}
