/*
 * Opens this app's details page in system settings through IntentContract mode 0; the result is
 * always Unit and carries no data.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultCaller;

import kotlin.Unit;

/**
 * Launcher for app settings.
 */
public final class AppSettingsLauncher extends ResultLauncher<Unit, Unit> {
    public AppSettingsLauncher(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller, new IntentContract(0));
    }
}
