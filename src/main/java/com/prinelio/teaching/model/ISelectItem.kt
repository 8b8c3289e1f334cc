package com.prinelio.teaching.model

/** Mutable selection flag. */
interface ISelectItem {
    var isSelected: Boolean
}
