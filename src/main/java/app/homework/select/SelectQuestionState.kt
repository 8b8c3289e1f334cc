/*
 * Describes outcomes of loading knowledge points: success carrying the loaded model, or failure
 * with no detail.
 */
package app.homework.select

import base.ViewState
import com.prinelio.teaching.model.KnowledgePointModel

sealed class SelectQuestionState : ViewState {

    /**
     * 成功
     * @param knowledgePointModel 知识点Model
     */
    data class Success(val knowledgePointModel: KnowledgePointModel) : SelectQuestionState()
    object Failure : SelectQuestionState()
}
