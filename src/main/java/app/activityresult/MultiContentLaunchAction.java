/*
 * Deferred launch of a GetMultipleContentLauncher that works as ContentLaunchAction does. invoke
 * stores the raw-typed callback in the owner's callback field, then launches with the stored MIME
 * filter, whose result under GetMultipleContents is a list of Uris.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultCallback;

import app.ui.callback.Action;

import kotlin.jvm.internal.Intrinsics;

public final class MultiContentLaunchAction implements Action {
    public final GetMultipleContentLauncher owner;
    public final String input;
    public final ActivityResultCallback resultCallback;

    public MultiContentLaunchAction(GetMultipleContentLauncher getMultipleContentLauncher, String input, ActivityResultCallback onActivityResult) {
        owner = getMultipleContentLauncher;
        this.input = input;
        resultCallback = onActivityResult;
    }

    @Override
    public final void invoke() {
        // Viewing the owner as a raw ResultLauncher lets the unparameterized callback be assigned
        // without a generic type check.
        ResultLauncher resultLauncher = owner;
        String str = input;
        ActivityResultCallback activityResultCallback = resultCallback;
        Intrinsics.checkNotNullParameter(resultLauncher, "this$0");
        Intrinsics.checkNotNullParameter(str, "$input");
        Intrinsics.checkNotNullParameter(activityResultCallback, "$onActivityResult");
        resultLauncher.callback = activityResultCallback;
        resultLauncher.launcher.launch(str , null);
    }
}
