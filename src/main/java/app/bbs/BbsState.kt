package app.bbs

import app.state.ViewState
import com.prinelio.teaching.model.BBSModel
import com.prinelio.teaching.model.LabelModel

sealed class BbsState : ViewState {
    object Loading : BbsState()

    data class CollectOrCancelBBS(val position: Int) : BbsState()

    /**
     * Error carries the same index as Success, plus whether it came from a refresh.
     */
    data class Error(val index: Int, val refresh: Boolean) : BbsState()

    data class LabelSuccess(val labels: List<LabelModel?>) : BbsState()

    /**
     * scrollTop defaults to false, so only a sender that passes true asks for a scroll to the top.
     */
    data class Success(
        val list: List<BBSModel?>,
        val isRefresh: Boolean,
        val isNoMore: Boolean,
        val index: Int,
        val scrollTop: Boolean = false
    ) :
        BbsState()
}
