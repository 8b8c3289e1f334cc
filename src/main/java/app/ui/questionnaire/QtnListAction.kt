/*
 * Intents for the questionnaire list: load a list page, or open one questionnaire's detail.
 */
package app.ui.questionnaire

import com.prinelio.teaching.model.QuestionnaireModel
import base.ViewEvent

sealed class QtnListAction : ViewEvent {
    data class Load(val isRefresh: Boolean) : QtnListAction()
    data class LoadQtnDetail(
        val model: QuestionnaireModel
    ) : QtnListAction()
}
