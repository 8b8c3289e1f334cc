package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

/**
 * 发帖
 */
@JsonClass(generateAdapter = true)
data class PostTopicParam(
    val teachingClassId: String,
    val labelId:String,
    val title: String,
    val content: String,
    val isCallTeacher: Boolean? = false,
    val isCallAllStudent: Boolean? = false,
    val bbsUserList: List<AtUserParam>? = null
)
