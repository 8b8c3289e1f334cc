/*
 * Course entry parsed by Moshi from courseName and courseId, which also serves as a selectable
 * node in the IMultiMenuData menu tree.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ignored properties need defaults for the generated adapter; id and name mirror courseId and
 * courseName, and childList starts empty.
 */
@JsonClass(generateAdapter = true)
data class SemesterCourseModel @JvmOverloads constructor(
    val courseName: String,
    val courseId: String,
    @Json(ignore = true)
    override var childList: List<IMultiMenuData> = emptyList(),
    @Json(ignore = true)
    override val id: String = courseId,
    @Json(ignore = true)
    override val name: String = courseName,
    @Json(ignore = true)
    override var isSelected: Boolean = false,
    @Json(ignore = true)
    override var parentName: String? = null
) : IMultiMenuData {

    override fun toString(): String =
        "SemesterCourseModel(courseName='$courseName', courseId='$courseId', childList=$childList, " +
            "id='$id', name='$name', isSelected=$isSelected, parentName=$parentName)"
}
