/*
 * Per-match factory for the homework score screen: for each regex match it builds a
 * QuestionTypeDecoration bound to the activity, two fixed resource ids and the question type
 * captured when the factory was created.
 */
package app.homework.review;

import kotlin.text.MatchResult;
import app.widget.QuestionTypeDecoration;

import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeworkScoreDecorationFactory extends Lambda implements Function1 {
    public final HomeworkScoreActivity this$0;
    public final String $questionType;

    public HomeworkScoreDecorationFactory(HomeworkScoreActivity homeworkScoreActivity, String questionType) {
        super(1);
        this.this$0 = homeworkScoreActivity;
        this.$questionType = questionType;
    }

    @Override
    public Object invoke(Object obj) {
        // The match is only null-checked, so every match gets a new but equal decoration for the
        // same question type.
        Intrinsics.checkNotNullParameter((MatchResult) obj, "it");
        return new QuestionTypeDecoration(this.this$0, 2131034148, 2131034806, this.$questionType);
    }
}
