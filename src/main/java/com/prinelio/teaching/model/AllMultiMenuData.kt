/*
 * Represents a menu entry, defaulting to the name "全部", that starts selected with an empty id, no
 * children and no parent name; toString prints every constructor property.
 */
package com.prinelio.teaching.model

import kotlin.collections.emptyList

data class AllMultiMenuData(
    override var childList: List<IMultiMenuData> = emptyList(),
    override val id: String = "",
    override val name: String = "全部",
    override var isSelected: Boolean = true,
    override var parentName: String? = null
) : IMultiMenuData {
    override fun toString(): String {
        return "AllMultiMenuData(childList=$childList, id='$id', name='$name', isSelected=$isSelected, parentName=$parentName)"
    }
}
