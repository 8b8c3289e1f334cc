/*
 * Takes the files picked for a post and sends an upload intent for them, capped so that at most
 * nine images are attached in total.
 */
package app.bbs;

import com.prinelio.teaching.ui.course.bbs.PostingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostingFilesHandler extends Lambda implements Function1 {
    public final PostingActivity activity;

    public PostingFilesHandler(PostingActivity postingActivity) {
        super(1);
        this.activity = postingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "files");
        // The count of images already uploaded, kept by the activity, counts toward the cap.
        int size = this.activity.uploadImages.size();
        int total = list.size() + size;
        // At most nine files may be attached in total
        this.activity.getViewModel().dispatchIntent(new PostingAction.UploadImage(
                total > 9 ? list.subList(0, 9 - this.activity.uploadImages.size()) : list));
        return Unit.INSTANCE;
    }
}
