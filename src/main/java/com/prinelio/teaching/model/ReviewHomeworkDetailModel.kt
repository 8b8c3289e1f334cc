/*
 * Moshi-parsed homework review detail response that serves as its own IResult payload, with
 * success decided by the return code.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewHomeworkDetailModel(
    @Json(name = "homeworkObj") val homeworkObj: HomeworkInfoModel?,
    @Json(name = "questionObj") val questionObj: StudentHomeworkModel.QuestionObj?,
    @Json(name = "returnCode") override val code: String?,
    @Json(name = "returnMessage") override val msg: String?
) : IResult<ReviewHomeworkDetailModel> {

    /**
     * Returns this same instance, so callers read homeworkObj and questionObj straight from the
     * result.
     */
    override val data: ReviewHomeworkDetailModel?
        get() = this

    override fun isSuccess(): Boolean = code == "S0000"
}
