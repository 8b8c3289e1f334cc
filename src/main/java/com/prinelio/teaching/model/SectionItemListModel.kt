/*
 * Moshi-parsed list of section items, each with id, name, title and type strings.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionItemListModel(
    @Json(name = "dataList")
    val dataList: List<Data>
) {
    /**
     * All four fields are non-null, so parsing fails if one is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "type")
        val type: String,
    )
}
