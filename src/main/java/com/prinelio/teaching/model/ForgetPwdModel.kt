/*
 * Parses the forgot-password response, mapping findPwdToken to data and message to msg.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description 忘记密码
 */
@JsonClass(generateAdapter = true)
data class ForgetPwdModel(
    @Json(name="findPwdToken") override val data: FindPwdTokenModel?,
    val success: Boolean = false,
    @Json(name="message") override val msg: String?,
): IResult<FindPwdTokenModel> {

    /**
     * Not a constructor parameter, so it starts null; the private setter stops callers from
     * writing it.
     */
    override var code: String? = null
        private set

    /**
     * Success needs the flag, which defaults to false when absent, and a parsed token.
     */
    override fun isSuccess(): Boolean = success && data != null
}
