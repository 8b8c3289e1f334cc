/*
 * Runs when the confirm dialog is accepted. It closes the dialog, then sends a publish intent to
 * the activity's view model carrying the course id, the item id and the captured question list.
 * The list is held by reference, so changes made to that same list object before confirmation are
 * included.
 */
package app.question.publish;

import com.prinelio.teaching.model.QuestionBankModel;
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import java.util.List;

public final class DeleteConfirmAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final YesOrNoDialog $this_apply;
    public final PublishQuestionActivity this$0;
    public final List<QuestionBankModel> $questionList;

    public DeleteConfirmAction(YesOrNoDialog yesOrNoDialog, PublishQuestionActivity publishQuestionActivity, List<QuestionBankModel> list) {
        super(0);
        this.$this_apply = yesOrNoDialog;
        this.this$0 = publishQuestionActivity;
        this.$questionList = list;
    }

    @Override
    public kotlin.Unit invoke() {
        this.$this_apply.dismiss();
        // Both ids are read and cast to String at confirm time, not when the action is built.
        this.this$0.getViewModel().dispatchIntent(new PublishAction.Publish((String) this.this$0.courseId.getValue(), (String) this.this$0.itemId.getValue(), this.$questionList));
        return kotlin.Unit.INSTANCE;
    }
}
