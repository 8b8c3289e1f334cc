/*
 * An answer option that can be passed as a Parcelable, exposing its number, text and whether it is
 * correct.
 */
package com.prinelio.teaching.model;

import android.os.Parcelable;

public interface IOption extends Parcelable {

    /**
     * 获取编号.
     *
     */
    String getIndex();

    /**
     * 是否为正确答案.
     *
     */
    boolean isRightAnswer();

    /**
     * 获取选项文本.
     *
     */
    String getContent();
}
