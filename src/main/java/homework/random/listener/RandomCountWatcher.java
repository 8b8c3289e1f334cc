/*
 * Watches the count input for the question type at position. Each edit is parsed as an int, capped
 * at that item's getCanSelectCount, stored as the item's selected count and mirrored into the
 * activity's counts list, and then the summary is refreshed. Any exception, such as position being
 * outside randomItems, is logged instead of thrown.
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
 * 随机作业题目数量输入框监听器
 */
public final class RandomCountWatcher implements TextWatcher {
    public final RandomQuestionActivity activity;
    /**
     * Index into activity.randomItems and activity.counts for the row this watcher serves.
     */
    public final int position;
    public final EditFormBinding binding;

    public RandomCountWatcher(RandomQuestionActivity activity, int position, EditFormBinding binding) {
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
            Integer count = StringsKt.toIntOrNull(String.valueOf(s));
            if (count != null) {
                // Only the upper bound is enforced: with a limit of 5, typing "8" rewrites the
                // field to "5" and stores 5.
                if (count > randomItem.getCanSelectCount()) {
                    count = randomItem.getCanSelectCount();
                    // 回填最大数量并将光标移至末尾
                    String tag = String.valueOf(count);
                    ((AppCompatEditText) binding.firstInput).setText(tag);
                    ((AppCompatEditText) binding.firstInput).setSelection(tag.length());
                }
                // 设置被选中的数量
                randomItem.setSelectedCount(count);
            } else {
                randomItem.setSelectedCount(0); // 输入为空或无法解析时，默认数量为0
            }
            // 同步题目数量
            activity.counts.set(position, randomItem.getSelectedCount());
            activity.refreshSummaryText();
        } catch (Throwable throwable) {
            AppLog.INSTANCE.e(throwable, null);
        }
    }
}
