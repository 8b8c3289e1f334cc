/*
 * Holds one offline class session decoded from JSON by Moshi, plus computed display strings for
 * the arrive count, expected count and index.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class. Fields typed Any? take whatever Moshi's generic
 * decoding yields: JSON numbers arrive as Double, objects as Map and arrays as List, so readers
 * must cast. Only week is non-null, so a JSON record whose week is missing or null fails to parse
 * with a JsonDataException instead of producing an object.
 */
@JsonClass(generateAdapter = true)
data class OfflineClassModel(
    @Json(name = "arriveCount")
    val arriveCount: Int?,
    @Json(name = "attendanceCount")
    val attendanceCount: Int?,
    @Json(name = "attendanceRate")
    val attendanceRate: Any?,
    @Json(name = "barrageCount")
    val barrageCount: Any?, // 弹幕数
    @Json(name = "beatRate")
    val beatRate: Any?, // 课堂打败率
    @Json(name = "classId")
    val classId: String?, // 班级id
    @Json(name = "courseArriveTime")
    val courseArriveTime: Any?,
    @Json(name = "courseClosedTime")
    val courseClosedTime: String?, // 下课时间
    @Json(name = "courseInstanceCount")
    val courseInstanceCount: Any?,
    @Json(name = "courseInstanceId")
    val courseInstanceId: String?, // 线下课程id
    @Json(name = "courseLeaveTime")
    val courseLeaveTime: Any?,
    @Json(name = "courseStartTime")
    val courseStartTime: String?, // 上课时间
    @Json(name = "courseType")
    val courseType: CourseType?,
    @Json(name = "courseWareCount")
    val courseWareCount: Any?,
    @Json(name = "courseWares")
    val courseWares: Any?,
    @Json(name = "id")
    val id: Any?,
    @Json(name = "index")
    val index: Int?,
    @Json(name = "isArrive")
    val isArrive: Int?,
    @Json(name = "offlineClassName")
    val offlineClassName: Any?, // 班级名字
    @Json(name = "offlineCourseTitle")
    val offlineCourseTitle: String?, // 课程名字
    @Json(name = "questionCount")
    val questionCount: Any?,
    @Json(name = "rollCallCount")
    val rollCallCount: Any?,
    @Json(name = "unArriveCount")
    val unArriveCount: Any?, // 未到数
    @Json(name = "userCount")
    val userCount: Any?,
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "userType")
    val userType: Any?,
    @Json(name = "week")
    val week: String // 星期
) {
    // 到课人数
    val arriveCountStr: String
        get() = arriveCount?.toString() ?: "0"

    // 应到人数
    val attendanceCountStr: String
        get() = attendanceCount?.toString() ?: "0"

    // Unlike the count getters above, this one has no "0" fallback: a null index yields the text
    // "null", and index 3 yields "3".
    val indexStr: String
        get() = index.toString()
}
