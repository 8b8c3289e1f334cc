/*
 * Adapts a boolean result, such as TakePicture's, into a Uri callback that receives the stored Uri
 * on success and null on failure.
 */
package app.activityresult;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class UriCallbackWrapper implements ActivityResultCallback<Boolean> {
    public final ActivityResultCallback<Uri> callback;
    public final Uri uri;

    public UriCallbackWrapper(ActivityResultCallback<Uri> activityResultCallback, Uri uri) {
        this.callback = activityResultCallback;
        this.uri = uri;
    }

    @Override
    public final void onActivityResult(Boolean bool) {
        ActivityResultCallback activityResultCallback = callback;
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(activityResultCallback, "$callback");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // For example, true hands back the stored Uri and false passes null, so the receiver only
        // has to check for null.
        activityResultCallback.onActivityResult(bool ? uri : null);
    }
}
