/*
 * Applies one score to every checked question of a publish fragment, then shows a toast and
 * redraws the list. It is invoked with an integer score. Each question whose checked flag is set
 * gets that score stored as a decimal string, so 5 becomes "5". Unchecked questions keep their
 * score.
 */
package app.question.publish;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.QuestionBankModel;

import app.click.AppContextHolder;
import app.click.ShowToastKt;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Unit;

public final class BatchScoreAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Integer, Unit> {
    public final PublishQuestionFragment this$0;

    public BatchScoreAction(PublishQuestionFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke(Integer o) {
        int score = ((Number) o).intValue();
        PublishQuestionFragment fragment = this$0;
        for (QuestionBankModel model : fragment.getQuestions()) {
            if (model.isChecked()) {
                model.setScore(String.valueOf(score));
            }
        }

        ShowToastKt.showToast("批量填分成功");
        RecyclerView recyclerView = this$0.bind.rv;
        // A full refresh is used because any number of rows may have changed their score.
        RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
