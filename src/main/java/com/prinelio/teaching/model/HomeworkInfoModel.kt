package com.prinelio.teaching.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** One homework's settings as the homework detail returns them. */
@Parcelize
@JsonClass(generateAdapter = true)
data class HomeworkInfoModel(
    @Json(name = "answerShowType") val answerShowType: String,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "homeworkCategory") val homeworkCategory: String,
    @Json(name = "homeworkType") val homeworkType: String,
    @Json(name = "id") val id: String,
    @Json(name = "questionCount") val questionCount: Int?,
    @Json(name = "questionCreateType") val questionCreateType: String,
    @Json(name = "questionItemList") val questionItemList: List<String>?,
    @Json(name = "redoNumShowAnswer") val redoNumShowAnswer: Int?,
    @Json(name = "scoreShowAnswer") val scoreShowAnswer: Int?,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "title") val title: String,
    @Json(name = "validType") val validType: String?,
    @Json(name = "danxuanNum") val danxuanNum: Int?,
    @Json(name = "danxuanScore") val danxuanScore: Float?,
    @Json(name = "duoxuanNum") val duoxuanNum: Int?,
    @Json(name = "duoxuanScore") val duoxuanScore: Float?,
    @Json(name = "panduanNum") val panduanNum: Int?,
    @Json(name = "panduanScore") val panduanScore: Float?,
    @Json(name = "wendaNum") val wendaNum: Int?,
    @Json(name = "wendaScore") val wendaScore: Float?
) : Parcelable {
    /** "1" marks a homework that counts (有效). */
    fun isValid(): Boolean = validType == "1"
}
