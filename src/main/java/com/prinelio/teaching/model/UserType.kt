/*
 * Maps a user type's code and type, both nullable, from JSON.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserType(
    @Json(name = "code") val code: String?,
    @Json(name = "type") val type: String?,
)
