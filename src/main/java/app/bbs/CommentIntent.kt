package app.bbs

import base.ViewEvent

/**
 * CommentEffectHandler never handles these; its handleIntent accepts only PostAction.
 */
internal sealed class CommentIntent : ViewEvent {

    data class CommentReply(
        val postId: String,
        val acceptUserId: String,
        val content: String,
        val learningCode: String
    ) : CommentIntent()

    data class ReplyList(
        val refresh: Boolean,
        val postId: String,
        val learningCode: String
    ) : CommentIntent()

}
