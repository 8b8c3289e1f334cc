/*
 * Holds a required Double; the generated Moshi adapter rejects JSON without it.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherDetailInfo(@Json(name = "videoWatchRatio") val videoWatchRatio: Double)
