/*
 * Builds an intent for the system crop action and turns its result into the uri of the cropped
 * image. createIntent first inserts a new MediaStore image row from the request's content values
 * and keeps its uri in outputUri, which the crop app is told to write to. parseResult returns that
 * same uri on success, so it depends on createIntent having run on this instance.
 */
package app.imagepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.ui.callback.Consumer2;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;


public final class CropPictureContract extends ActivityResultContract {
    
    /**
     * Set by each createIntent call; a later launch overwrites it, so a result is matched to the
     * most recent intent.
     */
    public Uri outputUri;

    @Override
    public Intent createIntent(Context context, Object object) {
        CropPictureRequest input = (CropPictureRequest) object;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("com.android.camera.action.CROP");
        final ContentResolver contentResolver = context.getContentResolver();
        // A null insert result makes checkNotNull throw, so no intent is built without a row to
        // write to.
        Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, input.outputContentValues);
        Intrinsics.checkNotNull(insertUri);
        this.outputUri = insertUri;
        intent.setDataAndType(input.inputUri, "image/*");
        Uri uri = this.outputUri;
        if (uri != null) {
            intent.putExtra("output", uri);
            String str = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str, "BRAND");
            // HUAWEI devices get a fixed 9998:9999 aspect ratio instead of the requested one
            if (str.contains("HUAWEI")) {
                intent.putExtra("aspectX", 9998);
                intent.putExtra("aspectY", 9999);
            } else {
                String str2 = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(str2, "MODEL");
                if (str2.contains("HUAWEI")) {
                    intent.putExtra("aspectX", 9998);
                    intent.putExtra("aspectY", 9999);
                } else {
                    intent.putExtra("aspectX", input.aspectX);
                    intent.putExtra("aspectY", input.aspectY);
                }
            }
            intent.putExtra("outputX", input.outputX);
            intent.putExtra("outputY", input.outputY);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", false);
            if (Build.VERSION.SDK_INT >= 24) {
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the crop app
                // read the input uri on API 24 and up.
                intent.addFlags(1);
            }
            // The hook runs last, so it can override any extra set above.
            Consumer2 consumer2 = input.onCreateIntent;
            if (consumer2 != null) {
                consumer2.accept(intent);
            }
            return intent;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("outputUri");
            throw null;
        }
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, yields null.
        if (i == -1) {
            Uri uri = outputUri;
            if (uri != null) {
                return uri;
            }
            Intrinsics.throwUninitializedPropertyAccessException("outputUri");
            throw null;
        }
        return null;
    }
}
