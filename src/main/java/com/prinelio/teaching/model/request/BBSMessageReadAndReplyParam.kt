/*
 * Moshi request body naming a message by its required id, with read flag, reply flag and updater
 * left null unless given.
 */
package com.prinelio.teaching.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BBSMessageReadAndReplyParam(
    @Json(name = "id") val id: String,
    @Json(name = "isRead") val isRead: Int? = null,
    @Json(name = "isReply") val isReply: Int? = null,
    @Json(name = "updateBy") val updateBy: String? = null
)
