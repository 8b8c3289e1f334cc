/*
 * Generic response envelope that maps error, message, errorCode, record and success onto IResult.
 * Every field except success defaults to null.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 接口结果的响应实体
 */
@JsonClass(generateAdapter = true)
data class ResultModel<T>(
    @Json(name = "error") val error: String? = null,
    @Json(name = "message") override val msg: String? = null,
    @Json(name = "errorCode") override val code: String? = null,
    @Json(name = "record") override val data: T? = null,
    @Json(name = "success") val success: Boolean?
) : IResult<T> {

    override fun isSuccess(): Boolean {
        // Requires success to be exactly true and no error string; a missing success counts as
        // failure.
        return success == true && error == null
    }

    fun isSuccessAndDataNotNull(): Boolean {
        return isSuccess() && data != null
    }
}
