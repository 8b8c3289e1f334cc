/*
 * Notice decoded by a Moshi-generated adapter, with each field bound to the same-named JSON key;
 * isTop() reduces the nullable integer flag to a boolean.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeModel(
    /**
     * 内容
     */
    @Json(name = "content")
    val content: String,
    /**
     * 创建人
     */
    @Json(name = "createByName")
    val createByName: String,
    /**
     * 创建时间
     */
    @Json(name = "createDate")
    val createDate: String,
    /**
     * id
     */
    @Json(name = "id")
    val id: String,
    /**
     * 是否置顶
     */
    @Json(name = "isTop")
    val isTop: Int?,
    /**
     * 阅读数
     */
    @Json(name = "readedCount")
    val readedCount: Int,
    /**
     * 标题
     */
    @Json(name = "title")
    val title: String
) {
    /**
     * Renamed on the JVM because the getter of the isTop property already has the signature
     * isTop().
     */
    @JvmName("isTopNotice")
    fun isTop(): Boolean {
        // Only 1 means pinned; null, 0 or any other number gives false.
        return isTop != null && isTop == 1
    }
}
