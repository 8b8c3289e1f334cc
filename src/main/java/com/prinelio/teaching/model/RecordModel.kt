package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

/**
 * record数据管理模型
 */
@JsonClass(generateAdapter = true)
data class RecordModel<T>(
    val record: T
)
