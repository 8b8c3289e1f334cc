/*
 * Asks for questions of one type, filtered by the two lore ids, either as a refresh or as a
 * further page.
 */
package app.homework.select

import base.ViewEvent
import com.prinelio.teaching.model.QuestionType

sealed class QuestionListRequest : ViewEvent {
    data class LoadQuestion(
        val questionType: QuestionType,
        val isRefresh: Boolean,
        val loreDirId: String,
        val loreInfoId: String
    ) : QuestionListRequest()
}
