/*
 * Response wrapper whose JSON keys are record, returnCode and returnMessage rather than the
 * property names.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseTeachingResult<T>(
    @Json(name = "record")
    override val data: T?,
    @Json(name = "returnCode")
    override val code: String? = null,
    @Json(name = "returnMessage")
    override val msg: String? = null
) : IResult<T?> {

    /**
     * Success only when code equals "S0000" exactly; a null or absent code counts as failure.
     */
    override fun isSuccess(): Boolean =
        code == "S0000"
}
