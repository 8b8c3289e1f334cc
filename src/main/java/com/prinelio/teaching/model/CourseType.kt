/*
 * Holds a code and type pair decoded from JSON by a Moshi-generated adapter, with either value
 * possibly null.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseType(
    @Json(name = "code")
    val code: String?,
    @Json(name = "type")
    val type: String?
) {
    /**
     * A null property prints as the text null, in the same layout a data class toString gives by
     * default.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("CourseType(code=")
            append(code)
            append(", type=")
            append(type)
            append(")")
        }.toString()
    }
}
