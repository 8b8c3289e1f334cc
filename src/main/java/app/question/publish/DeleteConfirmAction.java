package app.question.publish;

import com.prinelio.teaching.model.QuestionBankModel;
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import java.util.List;

public final class DeleteConfirmAction extends d8.h_2 implements c8.a_2 {
    public final YesOrNoDialog $this_apply;
    public final PublishQuestionActivity this$0;
    public final List<QuestionBankModel> $questionList;

    public DeleteConfirmAction(YesOrNoDialog yesOrNoDialog, PublishQuestionActivity publishQuestionActivity, List<QuestionBankModel> list) {
        super(0);
        this.$this_apply = yesOrNoDialog;
        this.this$0 = publishQuestionActivity;
        this.$questionList = list;
    }

    /**
     * The dialog is dismissed first, so it closes even if dispatch throws. Course and item ids are
     * read at click time; the question list is the one captured at construction.
     */
    @Override
    public Object invoke() {
        this.$this_apply.dismiss();
        this.this$0.viewModel.getValue().dispatchIntent(new PublishAction.Publish(this.this$0.courseId.getValue(), this.this$0.itemId.getValue(), this.$questionList));
        return s7.k_2.a;
    }
}
