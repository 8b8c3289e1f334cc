package app.imagepicker;

import android.net.Uri;

import androidx.activity.result.c;

import app.activityresult.ResultLauncher;

public final class CropPictureLauncher extends ResultLauncher<CropPictureRequest, Uri> {

    /**
     * One contract per launcher, so its outputUri reflects the latest launch.
     */
    public CropPictureLauncher(c activityResultCaller) {
        super(activityResultCaller, new CropPictureContract());
    }
}
