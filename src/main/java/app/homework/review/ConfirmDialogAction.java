/*
 * Confirm handler that gathers the course and homework ids, the student's user id, the review
 * record id, the activity's current comment and its student homework model into the rating intent
 * for the activity's view model.
 */
package app.homework.review;

import base.BaseViewModel;

import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm handler for the yes/no dialog. It closes the dialog, then sends one ReviewAction2.Rating.
 */
public final class ConfirmDialogAction extends Lambda implements Function0 {
    public final YesOrNoDialog $this_apply;
    public final TeacherRatingActivity this$0;

    public ConfirmDialogAction(YesOrNoDialog yesOrNoDialog, TeacherRatingActivity teacherRatingActivity) {
        super(0);
        this.$this_apply = yesOrNoDialog;
        this.this$0 = teacherRatingActivity;
    }

    @Override
    public Object invoke() {
        BaseViewModel viewModel;
        ReviewAction2.Rating ratingAction;
        // Dismissing first means the dialog is already closed even if building or dispatching the
        // intent below throws.
        this.$this_apply.dismiss();
        viewModel = this.this$0.getViewModel();
        String courseId = this.this$0.getCourseId();
        String homeworkId = this.this$0.getHomeworkId();
        String userId = this.this$0.getReviewHomeworkModel().getUserId();
        String id2 = this.this$0.getReviewHomeworkModel().getId();
        // A review model without an id still produces a rating, with an empty string in its place;
        // the other ids are passed as returned.
        if (id2 == null) {
            id2 = "";
        }
        TeacherRatingActivity teacherRatingActivity = this.this$0;
        // The comment is read at confirm time, so the rating carries whatever CommentSaveAction or
        // CommentUpdateAction last stored on the activity.
        ratingAction = new ReviewAction2.Rating(courseId, homeworkId, userId, id2, teacherRatingActivity.comment, teacherRatingActivity.getStudentHomeworkModel());
        viewModel.dispatchIntent(ratingAction);
        return Unit.INSTANCE;
    }
}
