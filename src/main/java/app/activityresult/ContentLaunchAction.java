/*
 * Deferred launch of a GetContentLauncher. invoke first installs the given Uri callback in the
 * launcher's shared callback field, then launches with the stored MIME type. The field therefore
 * holds this callback when the picked Uri, or null, comes back.
 */
package app.activityresult;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.ui.callback.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action to launch content.
 */
public final class ContentLaunchAction implements Action {
    public final GetContentLauncher owner;
    public final String input;
    public final ActivityResultCallback<Uri> resultCallback;

    public ContentLaunchAction(GetContentLauncher getContentLauncher, String input, ActivityResultCallback<Uri> onActivityResult) {
        this.owner = getContentLauncher;
        this.input = input;
        this.resultCallback = onActivityResult;
    }

    @Override
    public final void invoke() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(resultCallback, "$onActivityResult");
        // This must happen before the launch. The field is shared by every launch on this owner,
        // so a later launch replaces this callback.
        owner.callback = resultCallback;
        owner.launcher.launch(input , null);
    }
}
