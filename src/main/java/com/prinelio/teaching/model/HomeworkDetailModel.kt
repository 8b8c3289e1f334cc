/*
 * Wraps a homework-detail response whose success code and edit permissions come from string flags.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeworkDetailModel(
    @Json(name = "itemInfoObj")
    override val data: HomeworkItemInfoObj?,
    val hasCheck: String?,
    @Json(name = "returnCode")
    override val code: String?,
    @Json(name = "returnMessage")
    override val msg: String?
) : IResult<HomeworkItemInfoObj> {
    /**
     * Replaces the IResult default, so only "S0000" passes and dataOrThrow throws even for "200"
     * or "0".
     */
    override fun isSuccess(): Boolean {
        return code == "S0000"
    }

    /**
     * Both edit checks read the same flag; any value other than "0", null included, forbids
     * editing.
     */
    fun canEditQuestionForm(): Boolean {
        return hasCheck == "0"
    }

    fun canEditHomeworkType(): Boolean {
        return hasCheck == "0"
    }
}
