package app.homework.review;

import b6.j_2;

import c8.p_2;

import com.prinelio.teaching.model.QuestionType;
import com.prinelio.teaching.model.StudentHomeworkModel;

import d8.h_2;

/**
 * Picks the question item layout from the question type.
 */
public final class SubjectiveQuestionLayout extends h_2 implements p_2 {
    public static final SubjectiveQuestionLayout INSTANCE = new SubjectiveQuestionLayout();

    public SubjectiveQuestionLayout() {
        super(2);
    }

    // Subjective questions get their own item layout, all others share one.
    @Override
    public Object j(Object obj, Object obj2) {
        StudentHomeworkModel.QuestionObj.Question question = (StudentHomeworkModel.QuestionObj.Question) obj;
        ((Number) obj2).intValue();
        j_2.f(question, "$this$addType");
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
