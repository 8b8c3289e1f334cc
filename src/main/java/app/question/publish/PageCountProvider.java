/*
 * Reports the page count as the current size of the activity's question-type list. The size is
 * read on each call, so a changed list changes the count.
 */
package app.question.publish;

import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;

public final class PageCountProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PublishQuestionActivity this$0;

    public PageCountProvider(PublishQuestionActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public Object invoke() {
        PublishQuestionActivity activity = this$0;
        return activity.getQuestionTypes().size();
    }
}
