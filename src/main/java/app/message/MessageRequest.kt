package app.message

import base.ViewEvent

/**
 * @Description: 消息页面Request
 */
sealed class MessageRequest : ViewEvent {

    /** 自定义消息的列表数据 */
    data class LoadMessageList(
        val refresh: Boolean,
        val acceptUserId: String? = null,
        val courseId: String? = null,
        val flagVisible: String? = null
    ) : MessageRequest()

    /** 系统通知的列表数据 */
    data class LoadSystemNoticeList(
        val refresh: Boolean,
        val isReply: Int? = null,
        val setReadStatus: Int? = null,
        val teachingClassId: String? = null,
        val acceptUserId: String? = null

    ) : MessageRequest()

    /** 系统通知的 标示已读/未读的请求 */
    data class SystemNoticeRead(
        val type: Int,
        val position: Int,
        val isRead: Int,
        val ids: String
    ) : MessageRequest()

    /** 答疑的 详情 */
    data class LoadQtnDetail(
        val courseId: String,
        val tpId: String
    ) : MessageRequest()

    /** 论坛列表 的已读 未读 + 回复 */
    data class BBSMessageReadAndReply(
        val position: Int,
        val id: String,
        val isRead: Int,
        val isReply: Int? = null,
        val updateBy: String? = null,
        val learningCode: String
    ) : MessageRequest()


    /** 论坛 评论的列表 */
    data class CommentList(
        val position: Int,
        val id: String,
        val postId: String,
        val learningCode: String
    ) : MessageRequest()

    /** 论坛 发表评论请求 */
    data class Comment(
        val position: Int,
        val topicId: String,
        val content: String,
        val learningCode: String
    ) : MessageRequest()

    /** 回复评论的请求 */
    data class CommentReply(
        val position: Int,
        val postId: String,
        val acceptUserId: String,
        val content: String,
        val learningCode: String
    ) : MessageRequest()
}
