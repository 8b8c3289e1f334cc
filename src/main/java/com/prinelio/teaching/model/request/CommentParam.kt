/*
 * Moshi request body for comment calls, carrying topic, post and reply ids, content and paging.
 */
package com.prinelio.teaching.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentParam(
    @Json(name = "topicId") val topicId: String? = "",
    @Json(name = "postId") val postId: String? = "",
    @Json(name = "postReplyId") val postReplyId: String? = "",
    @Json(name = "content") val content: String? ="",
    @Json(name = "pageNum") val pageNum: Int? = 1,
    @Json(name = "pageSize") val pageSize: Int = 15
)
