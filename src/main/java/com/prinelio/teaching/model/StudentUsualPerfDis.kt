/*
 * Six non-null integer counts, each read from the same-named JSON key; with Moshi's generated
 * adapter, a missing key fails parsing.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentUsualPerfDis(
    @Json(name = "good")
    val good: Int,
    @Json(name = "great")
    val great: Int,
    @Json(name = "medium")
    val medium: Int,
    @Json(name = "pass")
    val pass: Int,
    @Json(name = "unLogin")
    val unLogin: Int,
    @Json(name = "unPass")
    val unPass: Int
)
