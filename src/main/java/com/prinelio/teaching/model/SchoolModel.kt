/*
 * Moshi-parsed school node for a multi-level menu whose colleges become childList by default,
 * while childList, isSelected and parentName stay out of JSON as menu state.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolModel(
    @Json(name = "collegeList") val collegeList: List<College>,
    @Json(name = "id") override val id: String,
    @Json(name = "name") override val name: String,
    @Json(ignore = true) override var childList: List<IMultiMenuData> = collegeList,
    @Json(ignore = true) override var isSelected: Boolean = false,
    @Json(ignore = true) override var parentName: String? = null
) : IMultiMenuData
