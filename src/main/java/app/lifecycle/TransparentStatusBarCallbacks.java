/*
 * Activity lifecycle callback that switches each BaseActivity to a transparent status bar when
 * that activity is created. Other activity types pass through unchanged, and the later lifecycle
 * events only check their arguments for null. Because the work happens in onActivityCreated, it
 * reaches only activities created after the callback has been registered with the Application.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import com.zalnolio.kale.base.BaseActivity;

public final class TransparentStatusBarCallbacks
  implements Application.ActivityLifecycleCallbacks
{
  @Override
  public void onActivityCreated(Activity paramActivity, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    // Only BaseActivity subclasses are changed. A plain Activity is left as it is.
    if ((paramActivity instanceof BaseActivity))
    {
      // Lay the content out behind a transparent status bar
      Window localWindow = ((BaseActivity)paramActivity).getWindow();
      Intrinsics.checkNotNullExpressionValue(localWindow, "activity.window");
      Object localObject = localWindow.getDecorView();
      Intrinsics.checkNotNullExpressionValue(localObject, "window.getDecorView()");
      ((View)localObject).setSystemUiVisibility(1280);
      localWindow.addFlags(Integer.MIN_VALUE);
      // Color 0 has zero alpha, so the status bar background is fully transparent and the content
      // laid out behind it shows through.
      localWindow.setStatusBarColor(0);
    }
  }

  @Override
  public void onActivityDestroyed(Activity paramActivity)
  {
    // This callback and the ones below do nothing but the Kotlin null checks. A null activity, or
    // a null outState in onActivitySaveInstanceState, throws NullPointerException.
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }

  @Override
  public void onActivityPaused(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }

  @Override
  public void onActivityResumed(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }

  @Override
  public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    Intrinsics.checkNotNullParameter(paramBundle, "outState");
  }

  @Override
  public void onActivityStarted(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }

  @Override
  public void onActivityStopped(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }
}
