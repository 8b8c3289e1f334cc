/*
 * Generic Moshi response envelope carrying code, message and payload through IResult.
 */
package com.prinelio.teaching.model.base

import com.prinelio.teaching.model.IResult
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixResult<out T>(
    override val code: String?,
    override val msg: String?,
    override val data: T
): IResult<T> {
    override fun isSuccess(): Boolean {
        // This is an exact string match, so a null code, or any other text such as " 200", counts
        // as failure.
        return "200" == code
    }

    val resultData: T get() = data
}
