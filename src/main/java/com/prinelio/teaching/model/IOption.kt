/*
 * Options are Parcelable, so they can travel in a Bundle or an Intent.
 */
package com.prinelio.teaching.model

import android.os.Parcelable

interface IOption : Parcelable {
    /** 获取编号. */
    val index: String?

    /** 获取选项文本. */
    val content: String?

    /** 是否为正确答案. */
    fun isRightAnswer(): Boolean
}
