/*
 * Describes one homework entry parsed from JSON, with every enum-like field kept as a numeric
 * string. Its methods map those codes to status icons and display labels. getStatus drives
 * isInvalid, and the start and end getters feed getDateStr. Unknown codes give -1 or an empty
 * string rather than failing.
 */
package com.prinelio.teaching.model

import android.os.Parcelable
import com.prinelio.teaching.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class HomeworkModel(
    @Json(name = "endDateTime")
    val endDateTime: String?,
    @Json(name = "homeworkType")
    val homeworkType: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "isExpire")
    val isExpire: String,
    @Json(name = "itemId")
    val itemId: String,
    @Json(name = "questionCreateType")
    val questionCreateType: String,
    @Json(name = "startDateTime")
    val startDateTime: String?,
    @Json(name = "status")
    @get:JvmName("getStatusValue")
    val status: String,
    @Json(name = "subjectType")
    val subjectType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "waitAuditCount")
    val waitAuditCount: Int,
    @Json(name = "questionCount")
    val questionCount: Int
) : Parcelable {

    /**
     * The status property's getter is renamed on the JVM because this function would otherwise
     * clash with its getStatus() signature. A status of "0" wins over isExpire; for example,
     * status "2" with isExpire "2" gives the to-audit icon.
     */
    fun getStatus(): Int {
        if (status == "0") {
            return R.drawable.ic_status_to_audit
        } else {
            when (isExpire) {
                "0" -> return R.drawable.ic_status_doing
                "1" -> return R.drawable.ic_status_completed
                "2" -> return getCurrentStatus()
                "3" -> return R.drawable.ic_status_to_do
            }
        }
        // Reached when isExpire matches no branch, so callers must treat -1 as meaning no icon.
        return -1
    }

    /**
     * 1、用于判断作业已经失效
     * 2、有效作业图标
     */
    private fun getCurrentStatus(): Int {
        // With status "1", an entry whose isExpire is "2" gets no icon, so isInvalid stays false
        // for it.
        return if (status == "1") {
            -1
        } else {
            R.drawable.ic_status_to_audit
        }
    }

    /**
     * True for status "0", or for isExpire "2" when status is not "1".
     */
    fun isInvalid(): Boolean {
        return getStatus() == R.drawable.ic_status_to_audit
    }

    /**
     * 是否为随机选题
     */
    fun isRandomSelectQuestion() = questionCreateType == "0"

    /**
     * 是否为题库作业
     */
    fun isQuestionBankHomework() = subjectType == "0"

    fun getHomeworkTypeStr() =
        when (homeworkType) {
            "0" -> "平时作业"
            "1" -> "期末大作业"
            "2" -> "补考大作业"
            else -> ""
        }

    fun getHomeworkQuestionForm() =
        when (questionCreateType) {
            "0" -> "随机抽取指定数量题目"
            "1" -> "选定题目随机顺序"
            "2" -> "选定题目固定顺序"
            else -> ""
        }

    fun getQuestionTypeStr() =
        when (subjectType) {
            "0" -> "题库作业"
            "1" -> "客观题"
            "2" -> "主观题"
            "3" -> "混合题"
            else -> ""
        }

    fun getStartDateStr() = startDateTime ?: "无期限"

    fun getEndDateStr() = endDateTime ?: "无期限"

    fun getDateStr(): String {
        val startDateStr = getStartDateStr()
        val endDateStr = getEndDateStr()
        // A null start with end X yields the placeholder, the separator and X; only when both are
        // missing does the result collapse to the single placeholder.
        return if (startDateStr == "无期限" && endDateStr == "无期限") {
            "无期限"
        } else (startDateStr + "至" + endDateStr)
    }

    /**
     * An unknown code on either side leaves only the dash on that side.
     */
    fun getTypeStr() = getHomeworkTypeStr() + "-" + getQuestionTypeStr()

    fun getSubjectTypeStr(): String {
        return if (subjectType == "0") {
            "题库"
        } else {
            "其他"
        }
    }
}
