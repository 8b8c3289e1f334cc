package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dialog.linkage.SelectableItem
import kotlinx.parcelize.Parcelize

/** A knowledge point with its question count per type, for drawing random questions. */
@Parcelize
@JsonClass(generateAdapter = true)
data class LoreInfoModel @JvmOverloads constructor(
    @Json(name = "danxuanNum") val danxuanNum: Int,
    @Json(name = "duoxuanNum") val duoxuanNum: Int,
    @Json(name = "loreInfoId") val loreInfoId: String,
    @Json(name = "loreInfoName") val loreInfoName: String,
    @Json(name = "panduanNum") val panduanNum: Int,
    @Json(name = "wendaNum") val wendaNum: Int,
    @Json(ignore = true) override var isSelected: Boolean = false
) : SelectableItem {
    override val groupName: String
        get() = loreInfoName
    override val value: String
        get() = loreInfoId

    /** A knowledge point has no children; not a JSON field either. */
    @Json(ignore = true)
    override var models: List<SelectableItem>
        get() = emptyList()
        set(list) {}

    override fun copyGroup(): SelectableItem = copy()
}
