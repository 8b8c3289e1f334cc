/*
 * Models an image upload response whose fields arrive flat in JSON, and satisfies IResult by
 * treating the whole object as its own data.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadImageModel(
  @Json(name = "original")
  val original: String,
  @Json(name = "size")
  val size: String,
  @Json(name = "state")
  val state: String?,
  @Json(name = "title")
  val title: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "url")
  val url: String,
) : IResult<UploadImageModel> {
  // IResult members derived from the response itself; not part of the JSON
  @Json(ignore = true)
  override val code: String? = null

  /**
   * Returns this instance, so callers reading data get url, title and every other field.
   */
  @Json(ignore = true)
  override val data: UploadImageModel
    get() = this

  /**
   * The state text doubles as the message for both successful and failed uploads.
   */
  @Json(ignore = true)
  override val msg: String?
    get() = state

  /**
   * Only the exact string SUCCESS counts; null state or lowercase success yields false.
   */
  override fun isSuccess(): Boolean = state == "SUCCESS"
}
