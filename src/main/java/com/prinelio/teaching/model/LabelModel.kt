/*
 * Moshi-decoded label record that can also be shown as a titled, selectable entry; its selection
 * state exists only in memory.
 */
package com.prinelio.teaching.model

import app.chapter.ui.TitleProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSelected is excluded from JSON, so it needs its default false and starts unselected after each
 * decode.
 */
@JsonClass(generateAdapter = true)
data class LabelModel @JvmOverloads constructor(
    @Json(ignore = true)
    override var isSelected: Boolean = false,
    @Json(name = "id")
    val id: String,
    @Json(name = "isDefault")
    val isDefault: String,
    @Json(name = "labelName")
    val labelName: String, //标签
    @Json(name = "orderNum")
    val orderNum: Int,
    @Json(name = "teachingClassId")
    val teachingClassId: String
):ISelectItem, TitleProvider {
    override fun getTitle(): String = labelName
}
