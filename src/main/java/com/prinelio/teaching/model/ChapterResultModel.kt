/*
 * Maps a response whose loreDirArr holds ChapterModel entries, along with a returnCode and a
 * returnMessage.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterResultModel(
    @Json(name = "loreDirArr") override val data: List<ChapterModel>?,
    @Json(name = "returnCode") override val code: String? = null,
    @Json(name = "returnMessage") override val msg: String? = null,
) : IResult<List<ChapterModel>> {
    override fun isSuccess(): Boolean {
        // A success is reported only for this exact code; a null or any other code gives false.
        return code == "S0000"
    }
}
