/*
 * Moshi-decoded video detail response: a required detail object, a resource list that may be null,
 * and watch progress read from the detail object.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDetailModel(
    @Json(name = "otherDetailInfo")
    val otherDetailInfo: OtherDetailInfo,
    @Json(name = "resourcesDetailList")
    val resourcesDetailList: List<ResourcesDetail>?,
){
    val watchProgress get() = otherDetailInfo.videoWatchRatio
}
