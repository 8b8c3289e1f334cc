package app.bbs

import base.ViewEvent
import com.prinelio.teaching.model.request.TopOrNiceParam

/**
 * Every event a BBS screen can send; detail, comment and reply requests each carry the
 * learningCode beside their ids.
 */
sealed class BbsAction : ViewEvent {
    data class BBSDetail(val id: String?, val showLoading:Boolean,val learningCode:String) : BbsAction()
    data class CommentList(val id: String?, val refresh: Boolean,val learningCode:String) : BbsAction()
    data class Comment(val topicId: String?, val content:String,val learningCode:String) : BbsAction()
    data class CommentReply(val postId: String, val acceptUserId:String, val content:String,val learningCode:String) : BbsAction()
    data class TopOrNice(val topOrNiceParam: TopOrNiceParam?) : BbsAction()
    data class CollectOrCancelBBS(val id: String) : BbsAction()
    data class DeleteBBS(val id: String) : BbsAction()
}
