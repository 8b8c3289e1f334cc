/*
 * Removes the checked questions from one fragment's list, then refreshes that list, its empty
 * state and its counter. Next it totals the remaining questions across every type fragment in the
 * activity. If none remain, it shows a toast and finishes the activity; otherwise it reports
 * success. In both cases the removed ids and the fragment's type are then posted on EventBus.
 */
package app.question.publish

import app.click.showToast
import bus.EventBus
import com.drake.brv.utils.bindingAdapter
import app.click.AppContextHolder
import com.drake.statelayout.Status
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveCheckedQuestionsAction(private val fragment: PublishQuestionFragment) :
    () -> Unit {
    override fun invoke() {
        val removedIds = ArrayList<String>()
        val iterator = fragment.questions.iterator()
        while (iterator.hasNext()) {
            val question = iterator.next()
            if (question.isChecked) {
                removedIds.add((question as IQuestion).id)
                // Removing through the iterator lets items be dropped during the loop without a
                // ConcurrentModificationException.
                iterator.remove()
            }
        }
        fragment.bind.rv.bindingAdapter.notifyDataSetChanged()
        if(fragment.questions.isEmpty()) {
            fragment.bind.stateLayout.showEmpty()
        }
        fragment.updateSelectionUi()
        val activity = fragment.activity as PublishQuestionActivity
        // This count already reflects the removal. For example, with one type now at 0 and another
        // at 3, the total is 3, so the success toast is shown.
        val total = activity.questionTypes.sumOf { it.getQuestionsSnapshot().size }
        if (total == 0) {
            showToast("当前无选题，请重新选择题目")
            activity.finish()
        } else {
            showToast("移除成功")
        }
        // Posted even when the activity has just been finished.
        val event = Event.EventRemoveSelectQuestion(
            removedIds,
            fragment.questionType
        )
        EventBus
            .postEvent(Event.EventRemoveSelectQuestion::class.java.name, event, 0L)
    }
}
