package com.prinelio.teaching.model.request

import f7.j_2
import f7.l_2

@l_2(generateAdapter = true)
data class RatingParam(@j_2(name = "score") val score: String, @j_2(name = "remarkContent") val remarkContent: String, @j_2(name = "wendaCheckList") val wendaCheckList: List<Item>) {

    @l_2(generateAdapter = true)
    data class Item(@j_2(name = "id") val id: String, @j_2(name = "checkScore") val checkScore: String)
}
