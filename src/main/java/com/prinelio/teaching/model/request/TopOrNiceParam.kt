package com.prinelio.teaching.model.request

import f7.j_2
import f7.l_2

@l_2(generateAdapter = true)
data class TopOrNiceParam(
    @j_2(name = "id")
    val id: String,
    @j_2(name = "topFlag")
    val topFlag: Int? = null,
    @j_2(name = "niceFlag")
    val niceFlag: Int? = null,
)
