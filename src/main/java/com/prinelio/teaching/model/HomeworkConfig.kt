/*
 * Holds homework settings read by a Moshi-generated adapter.
 */
package com.prinelio.teaching.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, one instance can be put into an Intent or Bundle whole.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HomeworkConfig(
    @Json(name = "defaultHomeWorkType") val defaultHomeWorkType: Int,
    @Json(name = "isSelctHomeWorkType") val isSelctHomeWorkType: Boolean,
    @Json(name = "totalCount") val totalCount: Int,
) : Parcelable {

}
