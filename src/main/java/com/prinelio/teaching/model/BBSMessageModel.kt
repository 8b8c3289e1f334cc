/*
 * Describes one board message decoded from JSON by a Moshi-generated adapter. isRead and isReply
 * are the only mutable fields, so callers can change read and reply state in place.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, equals and hashCode cover every field, including isRead and isReply, so
 * changing either one changes the hash.
 */
@JsonClass(generateAdapter = true)
data class BBSMessageModel(
    @Json(name = "content") val content: String,
    @Json(name = "createBy") val createBy: String,
    @Json(name = "createByName") val createByName: String,
    @Json(name = "createByPhotoLink") val createByPhotoLink: String?,
    @Json(name = "createByUserFlag") val createByUserFlag: Int,
    @Json(name = "createDateTime") val createDateTime: String,
    @Json(name = "delFlag") val delFlag: String,
    @Json(name = "isRead") var isRead: String,
    @Json(name = "id") val id: String,
    @Json(name = "isReply") var isReply: String,
    @Json(name = "messageCommentId") val messageCommentId: String?,
    @Json(name = "messageCommentReplyId") val messageCommentReplyId: String?,
    @Json(name = "teachingClassName") val teachingClassName: String,
    @Json(name = "topicId") val topicId: String,
    @Json(name = "way") val way: String,
    @Json(name = "learningCode") val learningCode: String,
    @Json(name = "originPicList") val originPicList: List<String>?
)
