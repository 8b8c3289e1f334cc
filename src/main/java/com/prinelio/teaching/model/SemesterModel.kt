/*
 * Moshi-parsed semester that acts as a parent menu node in IMultiMenuData, with its courses as
 * children.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * childList defaults to courseList, or to an empty list when courseList is null; selection and
 * parentName are never read from JSON.
 */
@JsonClass(generateAdapter = true)
data class SemesterModel @JvmOverloads constructor(
    @Json(name = "id")
    override val id: String?,
    @Json(name = "name")
    override val name: String,
    @Json(name = "courseList")
    val courseList: List<SemesterCourseModel>?,
    @Json(ignore = true)
    override var childList: List<IMultiMenuData> = courseList ?: emptyList(),
    @Json(ignore = true)
    override var isSelected: Boolean = false,
    @Json(ignore = true)
    override var parentName: String? = null
) : IMultiMenuData {

    override fun toString(): String =
        "SemesterModel(id=$id, name='$name', courseList=$courseList, childList=$childList, " +
            "isSelected=$isSelected, parentName=$parentName)"
}
