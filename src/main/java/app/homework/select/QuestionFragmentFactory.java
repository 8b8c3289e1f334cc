package app.homework.select;

import android.os.Bundle;

import b6.j_2;

import c8.l_2;

import com.prinelio.teaching.model.QuestionType;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import d8.h_2;

public final class QuestionFragmentFactory extends h_2 implements l_2 {
    public final SelectQuestionActivity activity;

    public QuestionFragmentFactory(SelectQuestionActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Makes a new list fragment for each pager position. The position must be a valid index into
     * questionTypes, or get throws.
     */
    @Override
    public Object c(Object o) {
        int position = ((Number) o).intValue();
        androidx.fragment.app.n fragment = new SelectQuestionListFragment();
        SelectQuestionActivity activity = this.activity;

        QuestionType questionType = activity.questionTypes.get(position);
        String courseId = (String) activity.courseId.getValue();
        j_2.f(questionType, "questionType");
        // courseId must already be set. The check runs before any argument is written.
        j_2.f(courseId, "courseId");
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        arguments.putString("questionType", questionType.getRequestType());
        fragment.u0(arguments);
        return fragment;
    }
}
