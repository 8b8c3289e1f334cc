/*
 * Parcelable question shape: implementers supply id, type, title and untyped options.
 */
package com.prinelio.teaching.model

import android.os.Parcelable

interface IQuestion : Parcelable {
    val id: String

    /** 题型. */
    val type: QuestionType

    /** 题目内容. */
    val title: String

    /** 题目选项。 */
    val options: List<Any>
}
