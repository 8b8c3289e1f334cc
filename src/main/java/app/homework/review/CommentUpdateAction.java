/*
 * Callback that stores the given text as the rating activity's comment and then opens that
 * activity's reject confirmation dialog.
 */
package app.homework.review;

import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentUpdateAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final TeacherRatingActivity this$0;

    public CommentUpdateAction(TeacherRatingActivity teacherRatingActivity) {
        super(1);
        this.this$0 = teacherRatingActivity;
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        TeacherRatingActivity teacherRatingActivity = this.this$0;
        // Unlike CommentSaveAction there is no blank check, so an empty string also replaces the
        // stored comment.
        teacherRatingActivity.comment = str;
        teacherRatingActivity.showRejectConfirmDialog();
        return Unit.INSTANCE;
    }
}
