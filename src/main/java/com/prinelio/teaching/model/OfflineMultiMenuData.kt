/*
 * Top-level menu node labelled 线下课程 (offline courses), whose mutable childList holds the entries
 * beneath it.
 */
package com.prinelio.teaching.model

data class OfflineMultiMenuData(
    override var childList: List<IMultiMenuData> = emptyList(),
    override val id: String? = "",
    override val name: String = "线下课程",
    override var isSelected: Boolean = false,
    override var parentName: String? = null
) : IMultiMenuData
