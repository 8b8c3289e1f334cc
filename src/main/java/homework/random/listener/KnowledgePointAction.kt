/*
 * Sealed set of view events for the knowledge-point screen: an idle event, a chapter load whose
 * result goes to a callback, and a publish request carrying the edit intent, lore ids, and a count
 * and string score for each question type.
 */
package homework.random.listener

import base.ViewEvent
import app.homework.edit.HomeworkEditIntent
import com.prinelio.teaching.model.LoreInfoModel

sealed class KnowledgePointAction : ViewEvent {

    object Idle : KnowledgePointAction()

    /**
     * The callback receives the LoreInfoModel list for chapterId, so no separate result event is
     * needed.
     */
    data class LoadKnowledgePoint(
        val chapterId: String,
        val callback: (List<LoreInfoModel>) -> Unit,
    ) : KnowledgePointAction()

    /* 发布作业 */
    data class Publish(
        val editHomeworkIntent: HomeworkEditIntent.Edit,
        val loreDirId: String?,
        val loreInfoIds: Sequence<String>?,
        val singleQuestionCount: Int,
        val singleQuestionScore: String,
        val multiQuestionCount: Int,
        val multiQuestionScore: String,
        val judgeQuestionCount: Int,
        val judgeQuestionScore: String,
        val subjectiveQuestionCount: Int,
        val subjectiveQuestionScore: String,
    ) : KnowledgePointAction()
}
