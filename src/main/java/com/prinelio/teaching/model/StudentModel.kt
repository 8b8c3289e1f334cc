/*
 * Student profile parsed by Moshi, with every field nullable, plus derived values for gender and
 * the photo URL.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.AppLog

@JsonClass(generateAdapter = true)
data class StudentModel(
    @Json(name = "administrativeClassName")
    val administrativeClassName: String?,
    @Json(name = "collegeName")
    val collegeName: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "gradeName")
    val gradeName: String?,
    @Json(name = "majorName")
    val majorName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "no")
    val no: String?,
    @Json(name = "photoLink")
    val photoLink: String?,
    @Json(name = "schoolName")
    val schoolName: String?,
    @Json(name = "teachingClassName")
    val teachingClassName: String?
) {
    /**
     * Only the string "0" counts as female; null or any other code gives false.
     */
    val isFemale: Boolean
        get() = gender == "0"

    /**
     * Prepends a fixed host to photoLink and logs the built URL on every read.
     */
    val headImage: String
        get() = "https://www.school-app.example$photoLink".also { AppLog.log("图片log: $it") }
}
