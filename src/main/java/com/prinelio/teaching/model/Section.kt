/*
 * Moshi-parsed video section with a title and videos; isFirst is skipped by JSON, defaults to
 * false, and @JvmOverloads lets Java omit it.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section @JvmOverloads constructor(
    @Json(name = "sectionTitle") val sectionTitle: String,
    @Json(name = "videoList") val videoList: List<Video>,
    @Json(ignore = true) var isFirst: Boolean = false,
)
