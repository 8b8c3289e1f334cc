/*
 * Defines the one request the publish view model handles: save the listed questions under a course
 * and item.
 */
package app.question.publish

import base.ViewEvent
import com.prinelio.teaching.model.QuestionBankModel

sealed class PublishAction: ViewEvent {

    data class Publish(
        val courseId: String,
        val itemId: String,
        val questionList: List<QuestionBankModel>
    ) : PublishAction()

}
