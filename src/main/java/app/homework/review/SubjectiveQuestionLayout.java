package app.homework.review;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.prinelio.teaching.model.QuestionType;
import com.prinelio.teaching.model.StudentHomeworkModel;

import kotlin.jvm.internal.Lambda;

/**
 * Picks the question item layout from the question type.
 */
public final class SubjectiveQuestionLayout extends Lambda implements Function2 {
    public static final SubjectiveQuestionLayout INSTANCE = new SubjectiveQuestionLayout();

    public SubjectiveQuestionLayout() {
        super(2);
    }

    // Subjective questions get their own item layout, all others share one.
    @Override
    public Object invoke(Object obj, Object obj2) {
        StudentHomeworkModel.QuestionObj.Question question = (StudentHomeworkModel.QuestionObj.Question) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(question, "$this$addType");
        QuestionType type = question.getType();
        int layout;
        // A null type throws NullPointerException here. Only the Subjective layout differs from
        // ObjectiveQuestionLayout.
        switch (type) {
            case Subjective:
                layout = 2131427493;
                break;
            default:
                layout = 2131427492;
                break;
        }
        return Integer.valueOf(layout);
    }
}
