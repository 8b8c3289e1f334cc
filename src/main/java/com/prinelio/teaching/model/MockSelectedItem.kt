/*
 * Selectable item holding a text label; it starts unselected, and isSelected is mutable so it can
 * be toggled.
 */
package com.prinelio.teaching.model

data class MockSelectedItem(
    override var isSelected: Boolean = false,
    val data : String = "日常讨论") : ISelectItem
