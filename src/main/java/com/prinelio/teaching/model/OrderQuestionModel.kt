/*
 * Wraps a list of questions from the server, mapping returnCode and returnMessage onto the IResult
 * code and msg.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderQuestionModel(
    @Json(name = "questionDataList") override val data: List<QuestionModel>?,
    @Json(name = "questionTotalCount") val questionTotalCount: Int?,
    @Json(name = "returnCode") override val code: String?,
    @Json(name = "returnMessage") override val msg: String?
) : IResult<List<QuestionModel>> {
    /**
     * Only the exact code "S0000" counts as success; a null code is a failure.
     */
    override fun isSuccess(): Boolean =
        code == "S0000"
}
