package com.prinelio.teaching.model

interface IPostItem {
    val isEssence: Boolean
    val isTop: Boolean

    /** The marker when the flag is set, else "" (never null). */
    val topString: String
        get() = if (isTop) TOP_TAG else ""
    val essenceString: String
        get() = if (isEssence) ESSENCE_TAG else ""

    companion object {
        val TOP_TAG = "%?#top#?%"
        val ESSENCE_TAG = "%?#essence#?%"
    }
}
