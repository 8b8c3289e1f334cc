/*
 * Handles the final knowledge point choice. It resets every question type's count and score input
 * to "0", then stores the chosen points, the group value and a sequence of their ids on the
 * activity. Last, it writes a summary into knowledgeText: the group name followed by the point
 * names, each part cut to three characters plus an ellipsis when longer.
 */
package homework.random.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.EditFormBinding;
import app.chapter.ui.ChapterTabDialog;
import dialog.linkage.SelectableItem;

import com.prinelio.teaching.model.LoreInfoModel;
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

/**
 * 选择知识点后：清空各题型输入，保存所选知识点并显示摘要
 */
public final class FillRandomPointDialogLambda extends Lambda<Unit> implements Function3<ChapterTabDialog, SelectableItem, List<? extends SelectableItem>, Unit> {
    public final RandomQuestionActivity activity;

    public FillRandomPointDialogLambda(RandomQuestionActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ChapterTabDialog chapterTabDialog, SelectableItem iLinkGroup, List<? extends SelectableItem> selected) {
        // The points picked in the random question dialog are the loaded LoreInfoModels.
        List<LoreInfoModel> selectList = (List<LoreInfoModel>) (List<?>) selected;
        ViewGroup ll = activity.getBinding().ll;
        int childIndex = 0;
        // Walks the children of ll by index and binds each one as an EditFormBinding row; a null
        // child raises IndexOutOfBoundsException.
        while (childIndex < ll.getChildCount()) {
            View child = ll.getChildAt(childIndex++);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            EditFormBinding it = EditFormBinding.bind(child);
            ((AppCompatEditText) it.secondInput).setText("0");
            ((AppCompatEditText) it.firstInput).setText("0");
        }

        activity.updateRandomItems(selectList);
        activity.text = iLinkGroup.getValue();
        // SequencesKt.map is lazy, so the ids are read from selectList each time loreNames is
        // iterated rather than being copied here.
        activity.loreNames = SequencesKt.map(CollectionsKt.asSequence(selectList), LoreIdSelector.INSTANCE);
        String curGroup = iLinkGroup.getGroupName() + ' ';
        // The added space counts toward the limit: "AB" becomes "AB " and is kept, while "ABCD"
        // becomes "ABC... ".
        if (curGroup.length() > 3) {
            curGroup = curGroup.substring(0, 3);
            curGroup = curGroup + "... ";
        }

        StringBuilder builder = new StringBuilder();
        int index = 0;
        Iterator<LoreInfoModel> iterator = selectList.iterator();

        while (iterator.hasNext()) {
            LoreInfoModel item = iterator.next();
            int current = index;
            index = current + 1;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Names are joined by single spaces with none after the last, so ["ab", "cd"] gives
            // "ab cd".
            builder.append(current == selectList.size() - 1 ? item.getGroupName() : item.getGroupName() + ' ');
        }

        String sum = String.valueOf(builder);
        // Continuing that example, "ab cd" becomes "ab " plus "...", giving "ab ..."; with no
        // points selected, sum is empty and only the group part is shown.
        if (sum.length() > 3) {
            sum = sum.substring(0, 3);
            sum = sum + "...";
        }

        activity.getBinding().knowledgeText.setText(curGroup + sum);
        return Unit.INSTANCE;
    }
}
