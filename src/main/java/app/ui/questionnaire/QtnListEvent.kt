package app.ui.questionnaire

import com.prinelio.teaching.model.QuestionnaireDetailModel
import com.prinelio.teaching.model.QuestionnaireModel
import state.ViewState

sealed class QtnListEvent : ViewState {
    data class ToQtnDetail(
        val qtnDetailModel: QuestionnaireDetailModel
    ) : QtnListEvent()

    /**
     * isNoMore is true once the current page reaches the server's page count.
     */
    data class Success(
        val data: List<QuestionnaireModel>,
        val isRefresh: Boolean,
        val isNoMore: Boolean,
        val total: Int
    ) : QtnListEvent()


    /**
     * Carries no message; any toast is shown before this is emitted.
     */
    object Error : QtnListEvent()
}
