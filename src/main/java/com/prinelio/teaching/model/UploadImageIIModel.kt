/*
 * Maps an upload response's success flag, file_path and message onto IResult, with code defaulting
 * to null when the JSON lacks it.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageIIModel(
  @Json(name = "success")
  val success: Boolean,
  @Json(name = "file_path")
  override val data: String?,
  override val code: String? = null,
  @Json(name = "message")
  override val msg: String?,
) : IResult<String> {
  /**
   * Success comes only from the JSON flag, never from data or code.
   */
  override fun isSuccess(): Boolean = success
}
