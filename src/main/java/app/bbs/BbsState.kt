package app.bbs

import base.ViewState
import com.prinelio.teaching.model.BBSModel
import com.prinelio.teaching.model.LabelModel

sealed class BbsState : ViewState {
    object Loading : BbsState()

    data class CollectOrCancel(val position: Int) : BbsState()

    /**
     * IndexError carries the same index as LoadSuccess, plus whether it came from a refresh.
     */
    data class IndexError(val index: Int, val refresh: Boolean) : BbsState()

    data class BbsLabelSuccess(val labels: List<LabelModel?>) : BbsState()

    /**
     * scrollTop defaults to false, so only a sender that passes true asks for a scroll to the top.
     */
    data class LoadSuccess(
        val list: List<BBSModel?>,
        val isRefresh: Boolean,
        val isNoMore: Boolean,
        val index: Int,
        val scrollTop: Boolean = false
    ) :
        BbsState()
}
