/*
 * Generic Moshi model for one page of a paged list response, where records holds that page's items
 * of type T alongside the page counters.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * records, orders and the two flags may be null, but pages, current, size and total are non-null
 * Ints, so a response missing any of them fails to decode.
 */
@JsonClass(generateAdapter = true)
data class ListModel<T>(

    @Json(name = "countId")
    val countId: Any?,
    @Json(name = "maxLimit")
    val maxLimit: Any?,
    @Json(name = "pages")
    val pages: Int,
    @Json(name = "records")
    val records: List<T>?,
    @Json(name = "searchCount")
    val searchCount: Boolean?,
    @Json(name = "optimizeCountSql")
    val optimizeCountSql: Boolean?,
    @Json(name = "orders")
    val orders: List<Any>?,
    @Json(name = "current")
    val current: Int,
    @Json(name = "size")
    val size: Int,
    @Json(name = "total")
    val total: Int
)
