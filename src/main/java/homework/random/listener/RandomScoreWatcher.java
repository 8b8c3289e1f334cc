/*
 * Watches the score input for the question type at position. Each edit is parsed as a float,
 * capped at 100, stored as the item's score and copied into the activity's scores list, and then
 * the summary is refreshed. Empty or unparsable text stores 0, and any exception is logged instead
 * of propagating.
 */
package homework.random.listener;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.EditFormBinding;
import logging.AppLog;

import com.prinelio.teaching.model.KnowledgeUiModel;
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;

import kotlin.text.StringsKt;

/**
 * 随机作业分值输入框监听器
 */
public final class RandomScoreWatcher implements TextWatcher {
    public final RandomQuestionActivity activity;
    public final int position;
    public final EditFormBinding binding;

    public RandomScoreWatcher(RandomQuestionActivity activity, int position, EditFormBinding binding) {
        this.activity = activity;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            KnowledgeUiModel.RandomItem randomItem = activity.randomItems.get(position);
            // 获取输入的数值
            Float score = StringsKt.toFloatOrNull(String.valueOf(s));
            if (score != null) {
                // Above 100, the field is rewritten to the cap, formatted without a zero fraction.
                if (score > 100) {
                    float myNum = 100.0f;
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        String decimalDiv = ".";
                        String numString = String.valueOf(myNum);
                        // For 100.0f the text is "100.0" and the dot is at index 3, so
                        // decimalSymbols is "100" and substring(3, 5) gives ".0". That parses to
                        // 0, so only "100" is written.
                        String decimalSymbols = numString.substring(0, numString.indexOf(decimalDiv));
                        String decimalValue = numString.substring(numString.indexOf(decimalDiv), 5);
                        float decimalCheck = Float.parseFloat(decimalValue);
                        if (decimalCheck > 0) {
                            stringBuilder.append(decimalSymbols).append(decimalValue);
                        } else {
                            stringBuilder.append(decimalSymbols);
                        }
                    } catch (Exception e) {
                        // Any failure in the slicing or parsing falls back to the plain
                        // String.valueOf text, "100.0".
                        e.printStackTrace();
                        stringBuilder = new StringBuilder(String.valueOf(myNum));
                    }
                    String result = String.valueOf(stringBuilder);
                    ((AppCompatEditText) binding.secondInput).setText(result);
                    ((AppCompatEditText) binding.secondInput).setSelection(result.length());//将光标移至文字末尾
                    // The stored score is the cap itself, whatever text was written above.
                    score = 100.0f;
                }
                randomItem.setScore(score);
            } else {
                randomItem.setScore(0.0F);
            }
            activity.scores.set(position, randomItem.getScore());
            activity.refreshSummaryText();
        } catch (Throwable throwable) {
            AppLog.INSTANCE.e(throwable, null);
        }
    }
}
