/*
 * One listener class serves two kinds of picker result, chosen by kind when it is built. Either
 * way the result reaches picker.onUrisPicked with the stored crop and multiple flags and callback.
 * A null result is dropped without calling back.
 */
package app.imagepicker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.k_2;

import functions.SelectionCallback;

import intrinsics.Intrinsics;

import java.util.List;

/**
 * Passes a picked list of uris (kind 0) or a single picked uri (any other kind) to the picker.
 */
public final class PickResultListener implements ActivityResultCallback {

    public final PictureSelector picker;
    public final boolean multiple;
    public final boolean crop;
    public final SelectionCallback fileCallback;

    /**
     * 0 expects a List result; any other value expects a Uri, and a result of the wrong type
     * throws ClassCastException at the cast.
     */
    public final int kind;

    public PickResultListener(PictureSelector picker, boolean crop, boolean multiple, SelectionCallback fileCallback, int kind) {
        this.kind = kind;
        this.picker = picker;
        this.multiple = multiple;
        this.crop = crop;
        this.fileCallback = fileCallback;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (kind) {
            case 0: {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNullParameter(fileCallback, "$fileCallback");
                if (list != null) {
                    picker.onUrisPicked(crop, multiple, list, fileCallback);
                }
                break;
            }
            default: {
                Uri uri = (Uri) o;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNullParameter(fileCallback, "$fileCallback");
                if (uri != null) {
                    // The single uri is passed through k_2.n0 before it reaches onUrisPicked.
                    picker.onUrisPicked(crop, multiple, k_2.n0(uri), fileCallback);
                }
            }
        }
    }
}
