/*
 * Launches the camera through TakePicture to write into the given Uri; the result is true only
 * when the image was saved.
 */
package app.activityresult;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Param: Uri
 * Result: Whether the image was saved
 */
public final class TakePictureLauncher extends ResultLauncher<Uri, Boolean> {
    public TakePictureLauncher(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller, new ActivityResultContracts.TakePicture());
    }
}
