/*
 * Moshi-decoded leave-message type whose code, id and name are all strings.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveMessageType(
    val code: String,
    val id: String,
    val name: String
)
