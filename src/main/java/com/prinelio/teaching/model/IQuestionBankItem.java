/*
 * A question bank list item whose expanded and checked states are read and set through same-named
 * overloads.
 */
package com.prinelio.teaching.model;

public interface IQuestionBankItem {
    // 读取/设置展开状态
    public Boolean isExpand();
    public void  isExpand(Boolean value);

    // 读取/设置选中状态
    public boolean isChecked();
    public void isChecked(boolean isChecked);
}
