package app.question.publish;

import androidx.fragment.app.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.QuestionBankModel;

import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;

public final class BatchScoreAction extends d8.h_2 implements c8.l_2 {
    public final PublishQuestionFragment this$0;

    public BatchScoreAction(PublishQuestionFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object c(Object o) {
        // The score is stored as a decimal string, so 5 becomes "5". Unchecked questions keep
        // their old score.
        int score = ((Number) o).intValue();
        PublishQuestionFragment fragment = this$0;
        for (QuestionBankModel model : fragment.getQuestions()) {
            if (model.isChecked()) {
                model.setScore(String.valueOf(score));
            }
        }

        // The toast appears even when no question was checked.
        x.d_2.q(AppContextHolder.INSTANCE, q8.l_2.a, 0, new ShowToastStringCoroutine("批量填分成功", null), 2, null);
        RecyclerView recyclerView = this$0.binding.recyclerView;
        q2.e_2 adapter = x0_2.W(recyclerView);
        adapter.a.b();
        return s7.k_2.a;
    }
}
