/*
 * Moshi model of a college and its majors that also serves as a node in a multi-level menu.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi skips the ignored properties, and childList defaults to majorList, so the majors become
 * this node's menu children.
 */
@JsonClass(generateAdapter = true)
data class College @JvmOverloads constructor(
        @Json(name = "id") override val id: String,
        @Json(name = "majorList") val majorList: List<Major>,
        @Json(name = "name") override val name: String,
        @Json(ignore = true) override var childList: List<IMultiMenuData> = majorList,
        @Json(ignore = true) override var isSelected: Boolean = false,
        @Json(ignore = true) override var parentName: String? = null
) : IMultiMenuData
