/*
 * Receives a single uri and forwards it, after k_2.n0, to picker.onUrisPicked with the stored crop
 * and multiple flags and callback. A null uri ends here without calling back; the constructor
 * takes crop before multiple.
 */
package app.imagepicker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.k_2;

import functions.SelectionCallback;

import intrinsics.Intrinsics;

public final class PickUriResultListener implements ActivityResultCallback {

    public final PictureSelector picker;
    public final boolean multiple;
    public final boolean crop;
    public final SelectionCallback fileCallback;

    public PickUriResultListener(PictureSelector picker, boolean crop, boolean multiple, SelectionCallback fileCallback) {
        this.picker = picker;
        this.multiple = multiple;
        this.crop = crop;
        this.fileCallback = fileCallback;
    }

    @Override
    public final void onActivityResult(Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(picker, "this$0");
        Intrinsics.checkNotNullParameter(fileCallback, "$fileCallback");
        if (uri != null) {
            picker.onUrisPicked(crop, multiple, k_2.n0(uri), fileCallback);
        }
    }
}
