package app.message

import base.ViewState
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.model.QuestionnaireDetailModel

/**
 * States MessageViewModel sends to MessageListFragment.
 */
sealed class MessageViewState : ViewState {
    data class LoadError(@JvmField val refresh: Boolean) : MessageViewState()

    data class Loaded(@JvmField val refresh: Boolean, @JvmField val models: List<Any?>) : MessageViewState()

    /** [end] is true once the loaded page is the last one. */
    data class PageLoaded(@JvmField val refresh: Boolean, @JvmField val end: Boolean, @JvmField val models: List<Any?>) : MessageViewState()

    /** A system notice at [position] was marked read; [type] 0 is a questionnaire. */
    data class SystemNoticeClick(@JvmField val type: Int, @JvmField val position: Int) : MessageViewState()

    data class BbsNoticeClick(@JvmField val position: Int, @JvmField val learningCode: String) : MessageViewState()

    data class QuestionnaireClick(@JvmField val result: QuestionnaireDetailModel) : MessageViewState()

    data class ReplyClick(
        @JvmField val comments: List<CommentModel>,
        @JvmField val count: Int,
        @JvmField val position: Int,
        @JvmField val learningCode: String
    ) : MessageViewState()

    data class ReplySuccess(@JvmField val position: Int) : MessageViewState()
}
