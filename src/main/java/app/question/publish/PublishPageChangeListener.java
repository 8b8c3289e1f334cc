/*
 * On every page switch, resets selection across all question-type pages, not only the newly
 * selected one, so no selection carries over between pages. For each page, every row in its
 * adapter is unchecked. The page then refreshes its selection UI and its select-all label.
 */
package app.question.publish;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;

import com.drake.brv.utils.RecyclerUtilsKt;

public final class PublishPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PublishQuestionActivity activity;

    public PublishPageChangeListener(PublishQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // 页面切换时刷新各题目页的选择状态
        for (PublishQuestionFragment fragment : activity.getQuestionTypes()) {
            // Each fragment has its own try, so an exception from one page is dropped and the loop
            // continues.
            try {
                RecyclerView recyclerView = fragment.bind.rv;
                RecyclerUtilsKt.getBindingAdapter(recyclerView).checkedAll(false);
                fragment.updateSelectionUi();
                // Passing true here matches what the checkbox listener passes when a row is
                // unchecked.
                fragment.updateSelectAllLabel(true);
            } catch (Throwable e) {
            }
        }
    }
}
