/*
 * Holds one questionnaire list entry as read from JSON, and picks a status drawable from its two
 * string flags.
 */
package com.prinelio.teaching.model

import androidx.annotation.DrawableRes

import com.prinelio.teaching.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 问卷模型
 */
@JsonClass(generateAdapter = true)
data class QuestionnaireModel(
    @Json(name = "commitCount") val commitCount: Int,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "id") val id: String,
    @Json(name = "isExpire") val isExpire: String,
    @Json(name = "lockEndDate") val lockEndDate: String?,
    @Json(name = "lockStartDate") val lockStartDate: String?,
    @Json(name = "lockedIsExpire") val lockedIsExpire: String,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "title") val title: String,
) {
    @DrawableRes
    fun getStatusImageResId(): Int {
        // lockedIsExpire is checked first, so when it is "0" or "1" isExpire is ignored. When
        // neither flag matches, the result is -1, which is not a drawable, so callers must check
        // for it.
        return when {
            lockedIsExpire == "0" -> R.drawable.publication

            lockedIsExpire == "1" -> R.drawable.not_publication

            isExpire == "0" -> R.drawable.publication

            isExpire == "1" -> R.drawable.stop_exam

            else -> -1
        }
    }
}
