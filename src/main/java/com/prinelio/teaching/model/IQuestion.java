/*
 * A question that can be passed as a Parcelable, with id, type, title and its options as an
 * untyped list.
 */
package com.prinelio.teaching.model;

import android.os.Parcelable;

import java.util.List;

public interface IQuestion extends Parcelable {

    String getId();

    /**
     * 题型.
     */
    QuestionType getType();

    /**
     * 题目内容.
     */
    String getTitle();

    /**
     * 题目选项。
     */
    List<Object> getOptions();

}
