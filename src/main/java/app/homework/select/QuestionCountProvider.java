/*
 * Supplies a count by reading the size of the activity's questionTypes list on each call, so it
 * reflects the list as it is at that moment. QuestionFragmentFactory builds one fragment per index
 * within this count.
 */
package app.homework.select;

import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QuestionCountProvider extends Lambda<Integer> implements Function0<Integer> {

    public final SelectQuestionActivity activity;

    public QuestionCountProvider(SelectQuestionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Integer invoke() {
        return this.activity.questionTypes.size();
    }
}
