/*
 * Carries one homework item's title, optional id and nested homework info, parsed from JSON and
 * passable between Android components as a Parcelable.
 */
package com.prinelio.teaching.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HomeworkItemInfoObj(
    @Json(name = "homeworkInfoObj")
    val homeworkInfoObj: HomeworkInfoModel,
    @Json(name = "title")
    val title: String,
    @Json(name = "id")
    val id: String?,
) : Parcelable
