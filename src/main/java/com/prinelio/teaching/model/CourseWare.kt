/*
 * Maps one courseware JSON object onto a Moshi-generated data class, where every key is optional
 * and so every property is nullable. Properties typed Any? take whatever Moshi decodes for that
 * key, such as a map, list, string, number or null, so callers must check the type before using
 * them. The two computed count strings give display text that is never null.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseWare(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "courseWareName")
    val courseWareName: String?,
    @Json(name = "courseWarePics")
    val courseWarePics: Any?,
    @Json(name = "courseWareShare")
    val courseWareShare: Any?,
    @Json(name = "coverThumbnailUrl")
    val coverThumbnailUrl: String?,
    @Json(name = "coverUrl")
    val coverUrl: String?,
    @Json(name = "createBy")
    val createBy: String?,
    @Json(name = "createDateTime")
    val createDateTime: String?,
    @Json(name = "createUserName")
    val createUserName: String?,
    @Json(name = "delFlag")
    val delFlag: Int?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "invalidCount")
    val invalidCount: Int?,
    @Json(name = "list")
    val list: Any?,
    @Json(name = "picStatus")
    val picStatus: Int?,
    @Json(name = "updateBy")
    val updateBy: Any?,
    @Json(name = "updateDateTime")
    val updateDateTime: Any?,
    @Json(name = "updateUserName")
    val updateUserName: Any?,
    @Json(name = "validCount")
    val validCount: Int?,
    @Json(name = "num")
    val num: Int?,
    @Json(name = "picThumbnailUrl")
    val picThumbnailUrl: String?,
    @Json(name = "picUrl")
    val picUrl: String?,
    @Json(name = "courseWareId")
    val courseWareId: String?,
    @Json(name = "picSort")
    val picSort: Int?
) {
    /**
     * Declared in the body, not the constructor, so it takes no part in JSON decoding, equals,
     * hashCode or copy; for example invalidCount = 3 gives "3" and null gives "0".
     */
    val invalidCountStr: String
        get() {
            return invalidCount?.toString() ?: "0"
        }
    /**
     * Same fallback: validCount null yields "0", otherwise its decimal text.
     */
    val validCountStr: String
        get() {
            return validCount?.toString() ?: "0"
        }

    /**
     * Prints every constructor property in declaration order but leaves out the two computed count
     * strings.
     */
    override fun toString(): String {
        return "CourseWare(count=$count, courseWareName=$courseWareName, courseWarePics=$courseWarePics, courseWareShare=$courseWareShare, coverThumbnailUrl=$coverThumbnailUrl, coverUrl=$coverUrl, createBy=$createBy, createDateTime=$createDateTime, createUserName=$createUserName, delFlag=$delFlag, id=$id, invalidCount=$invalidCount, list=$list, picStatus=$picStatus, updateBy=$updateBy, updateDateTime=$updateDateTime, updateUserName=$updateUserName, validCount=$validCount, num=$num, picThumbnailUrl=$picThumbnailUrl, picUrl=$picUrl, courseWareId=$courseWareId, picSort=$picSort)"
    }

}
