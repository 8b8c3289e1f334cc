/*
 * Decides what follows a permission answer. A grant runs onGranted. A refusal asks the platform,
 * through the launcher's caller, whether a rationale should be shown, and runs onRationale if so
 * and if it exists. Otherwise it hands the launcher's AppSettingsLauncher to onDenied so the user
 * can be sent to the settings page.
 */
package app.activityresult;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.ui.callback.Action;
import app.ui.callback.Consumer2;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    public final Action onGranted;
    public final PermissionLauncher owner;
    public final String permission;
    /**
     * This may be null. Unlike the other callbacks it is not null-checked, and a null value sends
     * every refusal to onDenied.
     */
    public final Action onRationale;
    public final Consumer2<? super AppSettingsLauncher> onDenied;

    public PermissionResultHandler(Action action, PermissionLauncher permissionLauncher, String str, Action action2, Consumer2<? super AppSettingsLauncher> consumer2) {
        this.onGranted = action;
        this.owner = permissionLauncher;
        this.permission = str;
        this.onRationale = action2;
        this.onDenied = consumer2;
    }

    @Override
    public final void onActivityResult(Boolean bool) {
        Action action = onGranted;
        PermissionLauncher permissionLauncher = owner;
        String str = permission;
        Action action2 = onRationale;
        Consumer2<? super AppSettingsLauncher> consumer2 = onDenied;
        Intrinsics.checkNotNullParameter(action, "$onGranted");
        Intrinsics.checkNotNullParameter(permissionLauncher, "this$0");
        Intrinsics.checkNotNullParameter(str, "$permission");
        Intrinsics.checkNotNullParameter(consumer2, "$onDenied");
        // A null answer throws here, before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            action.invoke();
            return;
        }
        ActivityResultCaller caller = permissionLauncher.caller2;
        Intrinsics.checkNotNullParameter(caller, "<this>");
        boolean shouldShowRationale;
        // Activities are asked directly and fragments through their host activity. Any other
        // caller counts as needing no rationale, which sends the refusal to onDenied.
        if (caller instanceof Activity) {
            Activity activity = (Activity) caller;
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, str);
        } else if (!(caller instanceof Fragment)) {
            shouldShowRationale = false;
        } else {
            // requireActivity throws if the fragment is no longer attached when the answer
            // arrives.
            Activity activity = ((Fragment) caller).requireActivity();
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, str);
        }
        // A rationale handler, when present, replaces the denied callback
        if (shouldShowRationale && action2 != null) {
            action2.invoke();
            return;
        }
        consumer2.accept(permissionLauncher.settingsLauncher);
    }
}
