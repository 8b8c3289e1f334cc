package homework.random.listener

import base.ViewState
import com.prinelio.teaching.model.ChapterModel

sealed class KnowledgePointViewState : ViewState {
    /** The chapters whose knowledge points random questions are drawn from. */
    data class ChapterLoaded(val chapters: List<ChapterModel>) : KnowledgePointViewState()

    object LoadError : KnowledgePointViewState()

    /** The homework was published. */
    object FinishAction : KnowledgePointViewState()
}
