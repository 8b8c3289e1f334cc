/*
 * Offline course record parsed by Moshi that also acts as a menu node and a course UI item. Some
 * JSON keys load into properties with other names: courseCoverUrl becomes imgUrl,
 * offlineCourseName becomes courseName and semesterId becomes semester. Properties marked ignore
 * are never read from JSON and take their defaults. name defaults to courseName, or "" when that
 * is null, and parentName defaults to the semester id. childList and isSelected are mutable to
 * hold menu state. @JvmOverloads gives Java callers constructors that leave out trailing defaulted
 * parameters.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 线下课程
 */
@JsonClass(generateAdapter = true)
data class OfflineCourseModel @JvmOverloads constructor(
    @Json(name = "courseCoverUrl")
    override val imgUrl: String?,
    @Json(name = "createBy")
    val createBy: String?,
    @Json(name = "createDateTime")
    val createDateTime: String?,
    @Json(name = "createUserName")
    val createUserName: String?,
    @Json(name = "delFlag")
    val delFlag: Int?,
    @Json(name = "id")
    override val id: String?,
    @Json(name = "offlineClassName")
    val offlineClassName: String?,
    @Json(name = "offlineCourseId")
    val offlineCourseId: String?,
    @Json(name = "offlineCourseName")
    override val courseName: String?,
    @Json(name = "semesterId")
    override val semester: String?,
    @Json(name = "semesterName")
    val semesterName: String?,
    @Json(name = "teachModeFlag")
    val teachModeFlag: String?,
    @Json(name = "updateBy")
    val updateBy: String?,
    @Json(name = "updateDateTime")
    val updateDateTime: String?,
    @Json(name = "updateUserName")
    val updateUserName: String?,
    @Json(name = "validFlag")
    val validFlag: String?,
    @Json(ignore = true)
    override var childList: List<IMultiMenuData> = emptyList(),
    @Json(ignore = true)
    override val name: String = courseName ?: "",
    @Json(ignore = true)
    override var isSelected: Boolean = false,
    @Json(ignore = true)
    override var parentName: String? = semester,
    @Json(ignore = true)
    override val learningCode: String? = null,
    @Json(ignore = true)
    override val type: String? = null,
    @Json(ignore = true)
    override val isMixCourse: Boolean = false
) : IMultiMenuData, ICourseUiModel {
    // Returns "" when offlineClassName is null, so callers through ICourseUiModel always get a
    // non-null class name.
    override val className: String
        get() = offlineClassName ?: ""

}
