/*
 * Maps an uploaded image model to its data value; PostSubmitClickListener uses the shared instance
 * as a stream mapper when it submits a topic.
 */
package app.bbs;

import com.prinelio.teaching.model.UploadImageIIModel;

import java.util.function.Function;

public final class UploadImageDataMapper2 implements Function {
    public final static UploadImageDataMapper2 INSTANCE = new UploadImageDataMapper2();

    @Override
    public final Object apply(Object obj) {
        UploadImageIIModel model = (UploadImageIIModel) obj;
        return model.getData();
    }
}
