/*
 * Carries student search filters and paging for Moshi; defaults request page 1 with 9999 rows.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentParam(
    val nameOrNo: String? = "",
    val schoolId: String? = "",
    val collegeId: String? = "",
    val majorId: String? = "",
    val pageNum: Int? = 1,
    val pageSize: Int? = 9999
)
