/*
 * Wraps a generic response; isSuccessAndDataNotNull requires both IResult's isSuccess() and a
 * non-null data.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseRespModel<T>(
    @Json(name = "data")
    override val data: T,
    @Json(name = "code")
    override val code: String? = null,
    @Json(name = "msg")
    override val msg: String? = null
) : IResult<T> {
    val isSuccessAndDataNotNull: Boolean get() = isSuccess() && data != null
}
