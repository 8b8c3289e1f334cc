/*
 * Moshi request body for notice messages, carrying reply flag, read-status value, receiving user,
 * teaching class and paging.
 */
package com.prinelio.teaching.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeMessageParam(
    @Json(name = "isReply") val isReply: Int? = null,
    @Json(name = "setReadStatus") val setReadStatus: Int? = null,
    @Json(name = "acceptUserId") val acceptUserId: String? = null,
    @Json(name = "teachingClassId") val teachingClassId: String? = null,
    @Json(name = "pageNum") val pageNum: Int? = 1,
    @Json(name = "pageSize") val pageSize: Int = 15
)
