/*
 * Menu node for IMultiMenuData defaulting to no children, empty id, fixed name, already selected.
 */
package com.prinelio.teaching.model

data class MixMultiMenuData(
    override var childList: List<IMultiMenuData> = emptyList(),
    override val id: String? = "",
    override val name: String = "混合课程",
    override var isSelected: Boolean = true,
    override var parentName: String? = null
) : IMultiMenuData
