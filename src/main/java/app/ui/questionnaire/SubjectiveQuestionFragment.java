/*
 * Fills the subjective-question layout with a line showing the question's join count and a
 * vertical list of each item's content. The question comes from the base fragment's getQuestion()
 * and is cast to QtnQuestion. render ignores every state, so the screen is drawn only once, in
 * onViewCreated.
 */
package app.ui.questionnaire;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QtnQuestion;
import com.prinelio.teaching.model.QuestionItem;

import base.ViewEvent;
import base.ViewState;
import kotlin.Unit;

/**
 * Shows the participant count for a subjective question and every submitted answer.
 */
public final class SubjectiveQuestionFragment extends BaseQuestionFragment<ViewState, ViewEvent> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_subjective_question;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the base fragment holds another question type.
        QtnQuestion model = (QtnQuestion) getQuestion();
        ((TextView) view.findViewById(R.id.tvJoin)).setText("共有" + model.getJoinCount() + "人参与问卷");
        RecyclerView rv = view.findViewById(R.id.rv);
        RecyclerUtilsKt.linear(rv);
        RecyclerUtilsKt.setup(rv, (adapter, it) -> {
            // Every QuestionItem model uses item_option, whose root view is cast to TextView in
            // onBind.
            adapter.getTypePool().put(QuestionItem.class, (item, position) -> R.layout.item_option);
            adapter.onBind(holder -> {
                ((TextView) holder.itemView).setText(((QuestionItem) holder.getModel()).getContent());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The models are set after setup, so the adapter already maps their type to a layout.
        RecyclerUtilsKt.setModels(rv, model.getOptions());
    }

    @Override
    public void render(ViewState viewState) {
    }
}
