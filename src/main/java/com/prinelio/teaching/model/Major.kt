/*
 * A major is built from the JSON id and name. Its children, selection and parent name are local
 * menu state that Moshi skips and the defaults fill.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Major @JvmOverloads constructor(
        @Json(name = "id") override val id: String,
        @Json(name = "name") override val name: String,
        @Json(ignore = true) override var childList: List<IMultiMenuData> = emptyList(),
        @Json(ignore = true) override var isSelected: Boolean = false,
        @Json(ignore = true) override var parentName: String? = null
) : IMultiMenuData
