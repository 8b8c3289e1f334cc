/*
 * Models a semester read from JSON by a generated Moshi adapter, shown as a menu node whose
 * children are its offline courses.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The menu fields are left out of JSON and default from the parsed ones, so a null course list
 * gives no children and a null semesterId an empty name.
 */
@JsonClass(generateAdapter = true)
data class OfflineSemesterModel @JvmOverloads constructor(
    @Json(name = "offlineCourses") val offlineCourses: List<OfflineCourseModel>?,
    @Json(name = "semesterId") val semesterId: String?,
    @Json(ignore = true) override var childList: List<IMultiMenuData> = offlineCourses ?: emptyList(),
    @Json(ignore = true) override val id: String? = semesterId,
    @Json(ignore = true) override val name: String = semesterId ?: "",
    @Json(ignore = true) override var isSelected: Boolean = false,
    @Json(ignore = true) override var parentName: String? = null
) : IMultiMenuData {
}
