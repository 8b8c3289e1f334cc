/*
 * Moshi request body for a reply where post id, receiving user and text are required.
 */
package com.prinelio.teaching.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentReplyParam(
    @Json(name = "postId") val postId: String,
    @Json(name = "acceptUserId") val acceptUserId: String,
    @Json(name = "content") val content: String,
    @Json(name = "isFirst") val isFirst: Int? = 0
)
