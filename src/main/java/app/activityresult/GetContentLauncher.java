/*
 * Launches IntentContract mode 1, an ACTION_PICK filtered by the given MIME type that yields the
 * picked Uri or null, and also registers a PermissionLauncher on the same caller.
 */
package app.activityresult;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

/**
 * Param: mime-type
 * Result: Uri
 */
public final class GetContentLauncher extends ResultLauncher<String , Uri> {
    public final PermissionLauncher permissionLauncher;

    public GetContentLauncher(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller, new IntentContract(1));
        permissionLauncher = new PermissionLauncher(activityResultCaller);
    }
}
