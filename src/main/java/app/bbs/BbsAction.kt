/*
 * Defines the view events a forum post screen can dispatch: loading a post's detail or its
 * comments, posting comments and replies, the TopOrNice change, collecting or cancelling, and
 * deleting a post.
 */
package app.bbs

import base.ViewEvent
import com.prinelio.teaching.model.request.TopOrNiceParam

/**
 * Every subclass is a data class, so two events with equal fields compare equal.
 */
sealed class BbsAction : ViewEvent {
    data class BbsDetail(val id: String, val showLoading:Boolean,val learningCode:String) : BbsAction()
    data class CommentList(val id: String?, val refresh: Boolean,val learningCode:String) : BbsAction()
    data class PostComment(val topicId: String?, val content:String,val learningCode:String) : BbsAction()
    data class CommentReply(val postId: String, val acceptUserId:String, val content:String,val learningCode:String) : BbsAction()
    data class TopOrNice(val topOrNiceParam: TopOrNiceParam) : BbsAction()
    data class CollectOrCancelBbs(val id: String) : BbsAction()
    data class DeleteBbs(val id: String) : BbsAction()
}
