/*
 * Maps a page index to the fragment at that index in the activity's question-type list. An index
 * outside the list makes get throw.
 */
package app.question.publish;

import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;

public final class FragmentAtIndex extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PublishQuestionActivity this$0;

    public FragmentAtIndex(PublishQuestionActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object o) {
        int index = ((Number) o).intValue();
        PublishQuestionActivity activity = this$0;
        return activity.getQuestionTypes().get(index);
    }
}
