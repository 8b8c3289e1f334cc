/*
 * Binds a fresh CropPictureContract to the caller, so launching a CropPictureRequest yields the
 * cropped uri or null.
 */
package app.imagepicker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

import app.activityresult.ResultLauncher;

public final class CropPictureLauncher extends ResultLauncher<CropPictureRequest, Uri> {

    public CropPictureLauncher(ActivityResultCaller activityResultCaller) {
        super(activityResultCaller, new CropPictureContract());
    }
}
