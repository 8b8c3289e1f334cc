/*
 * Value holder for one crop launch: the source uri, aspect ratio, output pixel size, content
 * values for the new MediaStore row, and an optional hook that may edit the crop intent. Equality,
 * hashing and the string form all cover the same seven fields.
 */
package app.imagepicker;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import app.ui.callback.Consumer2;

import kotlin.jvm.internal.Intrinsics;


public final class CropPictureRequest {

    /**
     * Only inputUri is final; the numbers, the content values and the hook may be changed after
     * construction.
     */
    public final Uri inputUri;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public ContentValues outputContentValues;
    public Consumer2<? super Intent> onCreateIntent;

    // A set bit in mask selects the default for that argument.
    public CropPictureRequest(Uri uri, int x, int y, int outputX, int outputY, ContentValues contentValues, Consumer2<? super Intent> onCreateIntent, int mask) {
        // Bits 2, 4, 8, 16 and 32 default to aspect 1:1, output 512 by 512 and empty content
        // values; inputUri and onCreateIntent have no default. Example: mask 6 gives aspect 1:1
        // whatever x and y were passed.
        if ((mask & 2) != 0) {
            x = 1;
        }
        if ((mask & 4) != 0) {
            y = 1;
        }
        if ((mask & 8) != 0) {
            outputX = 512;
        }
        if ((mask & 16) != 0) {
            outputY = 512;
        }
        if ((mask & 32) != 0) {
            contentValues = new ContentValues();
        }
        // The null checks run after defaulting, so a null contentValues is accepted when bit 32 is
        // set but rejected otherwise.
        Intrinsics.checkNotNullParameter(uri, "inputUri");
        Intrinsics.checkNotNullParameter(contentValues, "outputContentValues");
        this.inputUri = uri;
        this.aspectX = x;
        this.aspectY = y;
        this.outputX = outputX;
        this.outputY = outputY;
        this.outputContentValues = contentValues;
        this.onCreateIntent = onCreateIntent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CropPictureRequest)) return false;
        CropPictureRequest requestWithCallback = (CropPictureRequest) obj;
        return Intrinsics.areEqual(inputUri, requestWithCallback.inputUri)
                && aspectX == requestWithCallback.aspectX
                && aspectY == requestWithCallback.aspectY
                && outputX == requestWithCallback.outputX
                && outputY == requestWithCallback.outputY
                && Intrinsics.areEqual(outputContentValues, requestWithCallback.outputContentValues)
                && Intrinsics.areEqual(onCreateIntent, requestWithCallback.onCreateIntent);
    }

    @Override
    public int hashCode() {
        final Consumer2<? super Intent> consumer2 = onCreateIntent;
        // Combines the fields with the usual multiplier 31, in field order; a null hook
        // contributes 0, matching equals, which treats two null hooks as equal.
        return ((((((((((inputUri.hashCode() * 31)
                + aspectX) * 31)
                + aspectY) * 31)
                + outputX) * 31)
                + outputY) * 31)
                + outputContentValues.hashCode()) * 31
                + (consumer2 == null ? 0 : consumer2.hashCode());
    }

    @Override
    public String toString() {
        // The printed name is MyCropPictureRequest, not the class name.
        StringBuilder start = new StringBuilder("MyCropPictureRequest(inputUri=");
        start.append(inputUri);
        start.append(", aspectX=");
        start.append(aspectX);
        start.append(", aspectY=");
        start.append(aspectY);
        start.append(", outputX=");
        start.append(outputX);
        start.append(", outputY=");
        start.append(outputY);
        start.append(", outputContentValues=");
        start.append(outputContentValues);
        start.append(", onCreateIntent=");
        start.append(onCreateIntent);
        start.append(')');
        return start.toString();
    }
}
