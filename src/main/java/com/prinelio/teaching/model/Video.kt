/*
 * Maps a video's id, title and total time from JSON; all three are required.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "totalTime") val totalTime: Int
)
