/*
 * One node of a multi-level filter menu: id, name, selection flag, parent name and a replaceable
 * list of child nodes.
 */
package com.prinelio.teaching.model;

import java.util.List;

// 筛选菜单栏 多层叠 数据
public interface IMultiMenuData {

    String getId();

    String getName();

    boolean isSelected();

    String getParentName();

    void setParentName(String parentName);

    void setSelected(boolean selected);

    List<IMultiMenuData> getChildList();

    void setChildList(List<? extends IMultiMenuData> childList);
}
