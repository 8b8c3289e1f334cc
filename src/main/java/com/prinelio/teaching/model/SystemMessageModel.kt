/*
 * Moshi model of a system message whose display title and content are derived from its title parts
 * and class name; flagRead is a var so read state can change in place.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemMessageModel(
    @Json(name = "className")
    val className: String,
    @Json(name = "courseCode")
    val courseCode: String,
    @Json(name = "courseId")
    val courseId: String,
    @Json(name = "createDate")
    val createDate: String,
    @Json(name = "flagRead")
    var flagRead: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "opId")
    val opId: String,
    @Json(name = "titlePrefix")
    val titlePrefix: String,
    @Json(name = "titleSuffix")
    val titleSuffix: String,
    @Json(name = "titleText")
    val titleText: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "userId")
    val userId: String
){

    fun getTitle(): String {
        // A prefix starting with 问卷 yields 问卷提醒; any other prefix, including empty, yields 作业提醒.
        return if (titlePrefix.startsWith("问卷", ignoreCase = false)) "问卷提醒" else "作业提醒"
    }
    fun getContent(): String {
        // Every 学生 is removed from the prefix.
        val str = titlePrefix.replace("学生", "")
        // Double quotes are stripped from className; the result is className, then 的, then the
        // edited prefix and suffix.
        return (className.replace("\"", "").replace("\"", "") + "的$str$titleSuffix")
    }
}
