/*
 * Request body for submitting a rating, which Moshi serializes: the overall score, the remark text
 * and the per-item check scores, all as strings.
 */
package com.prinelio.teaching.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingParam(@Json(name = "score") val score: String, @Json(name = "remarkContent") val remarkContent: String, @Json(name = "wendaCheckList") val wendaCheckList: List<Item>) {

    /**
     * Each entry pairs an item id with the score given to it.
     */
    @JsonClass(generateAdapter = true)
    data class Item(@Json(name = "id") val id: String, @Json(name = "checkScore") val checkScore: String)
}
