/*
 * An item whose selected flag can be read and changed by callers.
 */
package com.prinelio.teaching.model;

public interface ISelectItem {
    boolean isSelected();

    void setSelected(boolean value);
}
