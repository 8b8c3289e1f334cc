/*
 * Called with an ImageView. It starts a CaptchaImageLoader for the stored url and that view as a
 * coroutine in the view model's scope, then returns immediately. Any image therefore arrives after
 * invoke has returned, and the work is cancelled with the view model.
 */
package app.login;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImageCallback extends Lambda<Unit> implements Function1<ImageView, Unit> {
  public final LoginViewModel viewModel;

  public final String url;

  public ImageCallback(LoginViewModel viewModel, String url) {
    super(1);
    this.viewModel = viewModel;
    this.url = url;
  }

  @Override
  public Unit invoke(ImageView imageView) {
    // A null view fails here with an exception named after "it", before a loader is created.
    Intrinsics.checkNotNullParameter(imageView, "it");
    CaptchaImageLoader loader = new CaptchaImageLoader(this.viewModel, this.url, imageView);
    // Each call launches a new loader coroutine; earlier ones for the same view are not cancelled
    // here.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke(continuation));
    return Unit.INSTANCE;
  }
}
