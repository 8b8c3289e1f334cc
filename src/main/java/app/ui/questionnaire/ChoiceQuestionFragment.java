/*
 * Shows the results of a choice question: one line gives how many people took part, then each
 * option gets a row with its pick count and a bar for its share of participants. The question
 * supplied by the base class must be a QtnQuestion, or the cast fails. Rows are inflated from
 * item_choice, filled, and added in list order to the ll_choice container that the base class
 * placed in the body.
 */
package app.ui.questionnaire;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QtnQuestion;
import com.prinelio.teaching.model.QuestionItem;
import com.skydoves.progressview.ProgressView;

import java.util.List;

import base.ViewEvent;

import base.BaseViewModel;

import base.ViewState;

public final class ChoiceQuestionFragment extends BaseQuestionFragment<ViewState, ViewEvent> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_choice;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View rootView = requireView();
        TextView tvJoin = view.findViewById(R.id.tv_join);
        QtnQuestion model = (QtnQuestion) getQuestion();
        // Builds "共有N人参与问卷" with N coloured; for N = 35 the span starts after the two-character
        // prefix at 2 and ends at 4.
        SpannableStringBuilder ssb = new SpannableStringBuilder("共有");
        String colorStr = model.getJoinCount() + "";
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange_ffbd00));
        int lastLen = ssb.length();
        ssb.append(colorStr);
        ssb.setSpan(colorSpan, lastLen, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("人参与问卷");

        Spanned choiceStr = new SpannedString(ssb);
        tvJoin.setText(choiceStr);

        // Counts the rows added; it only turns negative on int overflow, which throwIndexOverflow
        // reports.
        int state = 0;
        LinearLayout mLlChoice = rootView.findViewById(R.id.ll_choice);

        List<QuestionItem> options = model.getItemList();

        for (Object obj : options) {
            int state2 = state + 1;
            if (state < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            View inflate = getLayoutInflater().inflate(R.layout.item_choice, mLlChoice, false);
            int i = R.id.progressView;
            ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(inflate, i);
            if (progressView != null) {
                i = R.id.tv_choice;
                TextView tvChoice = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (tvChoice != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    QuestionItem QuestionItem = (QuestionItem) obj;
                    tvChoice.setText(QuestionItem.getQuestionTitle());
                    //选项比例
                    int commitCount = model.getJoinCount();
                    // Share of participants who picked this option, for example 5 of 20 gives
                    // 0.25; a null pick count is treated as 0.
                    float progress = 0f;
                    // When nobody took part, the label and the bar stay at 0, so the division
                    // never has a zero divisor.
                    if (commitCount != 0) {
                        int chooseCount = QuestionItem.getChooseCount() == null ? 0 : QuestionItem.getChooseCount().intValue();
                        progressView.setLabelText(String.valueOf(chooseCount));
                        progress = (float) chooseCount / commitCount;
                    } else {
                        progressView.setLabelText("0");
                    }
                    progressView.setProgress(progress);
                    mLlChoice.addView(root);
                    state = state2;
                    continue;
                }
            }

            // Reached only when a row lacks one of its views; i names whichever ID was missing.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    @Override
    public BaseViewModel<ViewState, ViewEvent> getViewModel() {
        // Returns null: this screen supplies no view model, and render only checks its argument.
        return null;
    }

    @Override
    public void render(ViewState it) {
        Intrinsics.checkNotNullParameter(it, "viewState");
    }


}
