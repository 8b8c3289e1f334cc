/*
 * Holds one class report decoded by Moshi from JSON, with each property bound to its JSON key and
 * left nullable so that missing keys decode to null. Computed string properties turn the numeric
 * fields into display text. Moshi has no built-in adapter for Date, so the Date fields decode only
 * if the Moshi instance has one registered.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Asks Moshi's code generator to build this class's adapter instead of relying on reflection.
 */
@JsonClass(generateAdapter = true)
data class ClassReportModel(
    @Json(name = "arriveCount")
    val arriveCount: Any?,
    @Json(name = "attendanceCount")
    val attendanceCount: Int?,
    @Json(name = "attendanceRate")
    val attendanceRate: String?,
    @Json(name = "barrageCount")
    val barrageCount: Int?,
    @Json(name = "beatRate")
    val beatRate: Any?,
    @Json(name = "classId")
    val classId: String?,
    @Json(name = "courseArriveTime")
    val courseArriveTime: Date?,
    @Json(name = "courseClosedTime")
    val courseClosedTime: Date?,
    @Json(name = "courseInstanceCount")
    val courseInstanceCount: Any?,
    @Json(name = "courseInstanceId")
    val courseInstanceId: String?,
    @Json(name = "courseLeaveTime")
    val courseLeaveTime: Date?,
    @Json(name = "courseStartTime")
    val courseStartTime: Date?,
    @Json(name = "courseType")
    val courseType: CourseType?,
    @Json(name = "courseWareCount")
    val courseWareCount: Int?,
    @Json(name = "courseWares")
    val courseWares: List<CourseWare?>?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "index")
    val index: Any?,
    @Json(name = "isArrive")
    val isArrive: Int?,
    @Json(name = "offlineClassName")
    val offlineClassName: String?,
    @Json(name = "offlineCourseTitle")
    val offlineCourseTitle: String?,
    @Json(name = "questionCount")
    val questionCount: Int?,
    @Json(name = "rollCallCount")
    val rollCallCount: Int?,
    @Json(name = "unArriveCount")
    val unArriveCount: Any?,
    @Json(name = "userCount")
    val userCount: Int?,
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "userType")
    val userType: UserType?,
    @Json(name = "week")
    val week: Any?
){
    // Appends a percent sign to the raw rate text with no rounding or checks: null shows as "0%"
    // and "85.5" becomes "85.5%".
    val attendanceRateStr: String
        get() = (attendanceRate?:"0")+"%"
    // Falls back to "0" when the count is missing, so null gives "0" and 3 gives "3".
    val courseWareCountStr: String
        get() = courseWareCount?.toString()?:"0"
    // Unlike the two properties above, this and the following count strings stay null when the
    // count is missing, so callers must choose their own placeholder.
    val barrageCountStr: String?
        get() = barrageCount?.toString()
    val rollCallCountStr: String?
        get() = rollCallCount?.toString()
    val questionCountStr: String?
        get() = questionCount?.toString()
    val userCountStr: String?
        get() = userCount?.toString()
    val attendanceCountStr: String?
        get() = attendanceCount?.toString()
}
