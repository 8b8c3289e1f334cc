/*
 * Maps record, returnCode and returnMessage onto the IResult data, code and msg fields.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeachingChapterModel(
    @Json(name = "record")
    override val data: ChapterObj?,
    @Json(name = "returnCode")
    override val code: String?,
    @Json(name = "returnMessage")
    override val msg: String?
): IResult<ChapterObj> {

    /**
     * Only the exact code S0000 counts; null or any other code fails.
     */
    override fun isSuccess(): Boolean {
        return code == "S0000"
    }
}
