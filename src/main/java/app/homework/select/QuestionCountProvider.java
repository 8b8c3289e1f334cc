package app.homework.select;

import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import c8.a_2;

import d8.h_2;

public final class QuestionCountProvider extends h_2 implements a_2 {

    public final SelectQuestionActivity activity;

    public QuestionCountProvider(SelectQuestionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return this.activity.questionTypes.size();
    }
}
