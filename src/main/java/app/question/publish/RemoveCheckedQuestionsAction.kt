package app.question.publish

import androidx.fragment.app.x0_2
import app.click.AppContextHolder
import app.click.ShowToastStringCoroutine
import com.drake.statelayout.Status
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity
import event.Event
import event.bus.AppViewModelStore
import event.bus.EventBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveCheckedQuestionsAction(private val fragment: PublishQuestionFragment) :
    () -> Unit {
    override fun invoke() {
        val removedIds = ArrayList<String>()
        // Removing through the iterator avoids ConcurrentModificationException while scanning.
        val iterator = fragment.questions.iterator()
        while (iterator.hasNext()) {
            val question = iterator.next()
            if (question.isChecked) {
                removedIds.add((question as IQuestion).id)
                iterator.remove()
            }
        }
        x0_2.W(fragment.bind.rv).notifyDataSetChanged()
        if(fragment.questions.isEmpty()) {
            fragment.bind.stateLayout.k(Status.EMPTY, null)
        }
        fragment.updateSelectionUi()
        val activity = fragment.activity as PublishQuestionActivity
        // Sums every type's list, this one already reduced. Zero means nothing is left to publish.
        val total = activity.questionTypes.sumOf { it.getQuestionsSnapshot().size }
        if (total == 0) {
            AppContextHolder.launch(
                Dispatchers.Main,
                block = ShowToastStringCoroutine("当前无选题，请重新选择题目")
            )
            // finish() does not stop this method, so the event below is still posted.
            activity.finish()
        } else {
            AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine("移除成功"))
        }
        // Carries only the removed ids. The activity's question list is not changed here.
        val event = Event.EventRemoveSelectQuestion(
            removedIds,
            fragment.questionType
        )
        AppViewModelStore.get(EventBusCore::class.java)
            .postEvent(Event.EventRemoveSelectQuestion::class.java.name, event, 0L)
    }
}
