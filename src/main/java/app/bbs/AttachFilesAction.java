/*
 * Handles files picked for a comment. It trims the new list so that the activity's already
 * uploaded images plus the new ones stay within the limit, and dispatches PostAction.UploadImage
 * with the result to the activity's view model.
 */
package app.bbs;

import com.prinelio.teaching.ui.course.bbs.CommentActivity;

import java.util.List;

import base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachFilesAction extends Lambda implements Function1 {
    public final CommentActivity activity;

    public AttachFilesAction(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "files");
        CommentActivity commentActivity = this.activity;
        // Total after adding, e.g. 7 uploaded images plus 4 new files gives 11.
        int size = commentActivity.uploadImages.size() + list.size();
        BaseViewModel<CommentResult, PostAction> provideViewModel = this.activity.getViewModel();
        // At most 9 images in total
        if (size > 9) {
            // Keeps only as many new files as still fit, e.g. 9 - 7 = 2 of the 4.
            list = list.subList(0, 9 - commentActivity.uploadImages.size());
        }
        provideViewModel.dispatchIntent(new PostAction.UploadImage(list));
        return Unit.INSTANCE;
    }
}
