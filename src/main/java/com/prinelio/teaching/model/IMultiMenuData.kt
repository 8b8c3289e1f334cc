/*
 * Models a nested filter-menu node; the extension returns a new list that starts with an all-entry
 * placed before the receiver's items.
 */
package com.prinelio.teaching.model

// 筛选菜单栏 多层叠 数据
interface IMultiMenuData {
    val id: String?
    val name: String
    var isSelected: Boolean
    var parentName: String?
    var childList: List<IMultiMenuData>
}

fun List<IMultiMenuData>.joinDefaultData(title: String? = null): List<IMultiMenuData> {
    val list = this
    return mutableListOf<IMultiMenuData>().apply {
        add(AllMultiMenuData(parentName = title))
        addAll(list)
    }
}
