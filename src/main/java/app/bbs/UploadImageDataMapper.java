/*
 * Function that casts its input to UploadImageIIModel and returns getData(); any other input type
 * throws ClassCastException.
 */
package app.bbs;

import com.prinelio.teaching.model.UploadImageIIModel;

import java.util.function.Function;

public final class UploadImageDataMapper implements Function {
    public static final UploadImageDataMapper INSTANCE = new UploadImageDataMapper();

    @Override
    public final Object apply(Object obj) {
        return ((UploadImageIIModel) obj).getData();
    }
}
