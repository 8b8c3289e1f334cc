/*
 * Holds the query for a paged post list; only pageNum has no default.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BBSParam(
    val createById: String? = "",
    val labelId: String? = "",
    val type: Int? = 0,
    val keyword: String? = "",
    val pageNum: Int,
    val pageSize: Int = 15
)
