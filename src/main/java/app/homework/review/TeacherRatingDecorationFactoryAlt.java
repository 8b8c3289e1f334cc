/*
 * Creates, for each regex match on the teacher rating screen, a QuestionTypeDecoration bound to
 * the activity, two fixed resource ids and the question type passed to the constructor.
 */
package app.homework.review;

import kotlin.text.MatchResult;
import app.widget.QuestionTypeDecoration;

import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherRatingDecorationFactoryAlt extends Lambda implements Function1 {
    public final TeacherRatingActivity this$0;
    public final String $questionType;

    public TeacherRatingDecorationFactoryAlt(TeacherRatingActivity teacherRatingActivity, String questionType) {
        super(1);
        this.this$0 = teacherRatingActivity;
        this.$questionType = questionType;
    }

    @Override
    public Object invoke(Object obj) {
        // Nothing from the match is read after this null check, so the result depends only on the
        // captured activity and question type.
        Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
        return new QuestionTypeDecoration(this.this$0, 2131034148, 2131034806, this.$questionType);
    }
}
