/*
 * Represents a chapter and its sections as an expandable group for the BRV list library. The
 * children start as sectionList and can be replaced through setItemSublist.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.drake.brv.item.ItemExpand

@JsonClass(generateAdapter = true)
data class ResourcesDetail(
    @Json(name = "chapterTitle") val chapterTitle: String,
    @Json(name = "sectionList") val sectionList: List<Section>
) : ItemExpand {
    /**
     * Declared in the body, so equals, hashCode and copy() ignore it, and copy() resets it to
     * sectionList.
     */
    private var itemSublist: List<Any?>? = sectionList

    override var itemExpand: Boolean = false
    override var itemGroupPosition: Int = 0
    override fun getItemSublist(): List<Any?>? {
        return itemSublist
    }

    fun setItemSublist(itemSublist: List<Any?>?) {
        this.itemSublist = itemSublist
    }
}
