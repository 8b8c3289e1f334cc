/*
 * Maps a version check: the forced-update flag, whether a newer version exists, and optional
 * details.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionModel(
    val forceUpdate: Int,
    val info:Info?,
    val newVersion: Boolean
){
    /**
     * Every field is non-null, so the generated adapter rejects JSON where any is missing.
     */
    @JsonClass(generateAdapter = true)
    data class Info(
        val client: String,
        val deviceType: Int,
        val downloadUrl: String,
        val versionCode: Int,
        val description: String,
    )
}
