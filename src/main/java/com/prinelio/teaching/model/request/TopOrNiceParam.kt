/*
 * Request body naming one record by id, with optional topFlag and niceFlag integers that default
 * to null.
 */
package com.prinelio.teaching.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopOrNiceParam(
    @Json(name = "id")
    val id: String,
    @Json(name = "topFlag")
    val topFlag: Int? = null,
    @Json(name = "niceFlag")
    val niceFlag: Int? = null,
)
