/*
 * Requests one runtime permission through RequestPermission. The boolean answer goes to a
 * PermissionResultHandler built for each request, which chooses among the granted, rationale and
 * denied actions.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.callback.Action;
import app.ui.callback.Consumer2;

/**
 * Param: Permission to request
 * Result: Whether permission is granted
 */
public final class PermissionLauncher extends ResultLauncher<String , Boolean> {
    /**
     * This is the same caller the base class holds; PermissionResultHandler reads it to ask
     * whether a rationale should be shown.
     */
    public final ActivityResultCaller caller2;
    public final AppSettingsLauncher settingsLauncher;

    public PermissionLauncher(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller, new ActivityResultContracts.RequestPermission());
        caller2 = activityResultCaller;
        settingsLauncher = new AppSettingsLauncher(activityResultCaller);
    }

    public final void requestPermission(String permission, Action onGranted, Consumer2<? super AppSettingsLauncher> onDenied, Action onRationale) {
        // Each request overwrites the shared callback field, replacing the handler of any earlier
        // request still waiting for its answer.
        this.callback = new PermissionResultHandler(onGranted , this , permission, onRationale, onDenied);
        this.launcher.launch(permission, null);
    }
}
