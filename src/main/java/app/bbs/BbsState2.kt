/*
 * Models what a post screen can render: the post detail, or a batch of comments with refresh and
 * no-more flags, or one of five data-free status states.
 */
package app.bbs

import base.ViewState
import com.prinelio.teaching.model.BBSModel
import com.prinelio.teaching.model.CommentModel

sealed class BbsState2 : ViewState {
    data class BbsDetailData(val bbsModel: BBSModel?, val showLoading: Boolean) : BbsState2()

    data class CommentsData(
        val commentModels: MutableList<CommentModel>?,
        val refresh: Boolean, val isNoMore: Boolean
    ) : BbsState2()

    /**
     * The status states are objects, so each is a single shared instance.
     */
    object LoadingState : BbsState2()
    object IdleState : BbsState2()
    object RefreshingState : BbsState2()
    object EmptyState : BbsState2()
    object FailedState : BbsState2()
}
