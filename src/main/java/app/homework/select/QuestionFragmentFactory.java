/*
 * Builds the list fragment for a position. It looks up the QuestionType at that index in the
 * activity's questionTypes and stores the activity's course id and that type's request string in
 * the new fragment's arguments. Positions must lie within questionTypes, whose size
 * QuestionCountProvider reports.
 */
package app.homework.select;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.prinelio.teaching.model.QuestionType;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import kotlin.jvm.internal.Lambda;

public final class QuestionFragmentFactory extends Lambda<Fragment> implements Function1<Integer, Fragment> {
    public final SelectQuestionActivity activity;

    public QuestionFragmentFactory(SelectQuestionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Fragment invoke(Integer o) {
        int position = ((Number) o).intValue();
        Fragment fragment = new SelectQuestionListFragment();
        SelectQuestionActivity activity = this.activity;

        // A position outside questionTypes throws here, before any arguments are attached.
        QuestionType questionType = activity.questionTypes.get(position);
        // courseId is read through getValue on each call; a null value fails the check below.
        String courseId = (String) activity.courseId.getValue();
        Intrinsics.checkNotNullParameter(questionType, "questionType");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        // The type is stored as the string from getRequestType, not as the QuestionType object.
        arguments.putString("questionType", questionType.getRequestType());
        fragment.setArguments(arguments);
        return fragment;
    }
}
