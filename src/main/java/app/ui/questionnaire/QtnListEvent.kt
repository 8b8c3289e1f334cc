/*
 * States the questionnaire list emits: a loaded page, a failed load, or a fetched detail to open.
 */
package app.ui.questionnaire

import com.prinelio.teaching.model.QuestionnaireDetailModel
import com.prinelio.teaching.model.QuestionnaireModel
import base.ViewState

sealed class QtnListEvent : ViewState {
    data class ToQtnDetail(
        @JvmField val qtnDetailModel: QuestionnaireDetailModel
    ) : QtnListEvent()

    /**
     * isRefresh repeats the flag of the Load that produced this state.
     */
    data class Success(
        @JvmField val data: List<QuestionnaireModel>,
        @JvmField val isRefresh: Boolean,
        @JvmField val isNoMore: Boolean,
        @JvmField val total: Int
    ) : QtnListEvent()


    object Error : QtnListEvent()
}
