package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

/**
 * @Description 反馈类型
 */
@JsonClass(generateAdapter = true)
data class FeedbackTypeModel(
    val leaveMessageTypeList: List<LeaveMessageType>?,
)
