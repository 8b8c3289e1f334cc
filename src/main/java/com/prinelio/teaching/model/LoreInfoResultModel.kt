/*
 * Moshi reads loreInfoArr, returnCode and returnMessage into IResult's data, code and msg.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoreInfoResultModel(
    @Json(name = "loreInfoArr") override val data: List<LoreInfoModel>?,
    @Json(name = "returnCode") override val code: String? = null,
    @Json(name = "returnMessage") override val msg: String? = null,
) : IResult<List<LoreInfoModel>> {
    override fun isSuccess(): Boolean {
        // Only code "S0000" is success; an absent returnCode stays null and fails.
        return code == "S0000"
    }
}
