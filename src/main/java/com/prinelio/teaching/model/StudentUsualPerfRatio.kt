/*
 * Two non-null integer ratios for homework and video, read by Moshi's generated adapter.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentUsualPerfRatio(
    @Json(name = "homeworkRatio")
    val homeworkRatio: Int,
    @Json(name = "videoRatio")
    val videoRatio: Int
)
