/*
 * Events for submitting a comment on a post and for loading its replies; both carry the post id
 * and a learningCode.
 */
package app.bbs

import base.ViewEvent

sealed class CommentIntent : ViewEvent {

    data class SubmitComment(
        val postId: String,
        val acceptUserId: String,
        val content: String,
        val learningCode: String
    ) : CommentIntent()

    data class LoadReplies(
        val refresh: Boolean,
        val postId: String,
        val learningCode: String
    ) : CommentIntent()

}
