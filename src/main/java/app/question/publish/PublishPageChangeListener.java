package app.question.publish;

import androidx.fragment.app.x0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity;

import l8.b0_2;

public final class PublishPageChangeListener extends ViewPager2.g_2 {
    public final PublishQuestionActivity activity;

    public PublishPageChangeListener(PublishQuestionActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every page switch and refreshes all fragments, not just the selected one; position
     * is unused.
     */
    @Override
    public void e(int position) {
        // 页面切换时刷新各题目页的选择状态
        for (PublishQuestionFragment fragment : activity.getQuestionTypes()) {
            // Each fragment has its own try, so an exception from one page goes to b0_2.e and the
            // loop continues.
            try {
                RecyclerView recyclerView = fragment.binding.recyclerView;
                x0_2.W(recyclerView).w(false);
                fragment.updateSelectionUi();
                fragment.updateSelectAllLabel(true);
            } catch (Throwable e) {
                b0_2.e(e);
            }
        }
    }
}
