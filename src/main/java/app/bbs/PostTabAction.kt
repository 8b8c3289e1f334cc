package app.bbs

import base.ViewEvent
import com.prinelio.teaching.model.request.TopOrNiceParam

/**
 * Intents the BBS tabs send to BbsViewModel.
 */
sealed class PostTabAction : ViewEvent {
    /**
     * index routes the result to a pager page. isRefresh decides between replacing the list and
     * appending the page.
     */
    data class LoadPosts(
        val scrollTop: Boolean = false,
        val isSquare: Boolean = false,
        val isRefresh: Boolean,
        val learningCode: String,
        val labelId: String = "",
        val keyword: String? = "",
        val type: Int? = 0,
        val index: Int,
    ) : PostTabAction()

    data class CollectOrCancel(val id: String, val position: Int) : PostTabAction()
    data class TopOrNice(val topOrNiceParam: TopOrNiceParam) : PostTabAction()
    data class DeleteBbs(val id: String) : PostTabAction()
    data class LoadLabel(val learningCode: String) : PostTabAction()
}
