/*
 * Carries one nullable loginId that Moshi serializes as a JSON object.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtUserParam(@Json(name = "loginId") val loginId: String?)
