package com.prinelio.teaching.model

/**
 * Builds a new list with an AllMultiMenuData entry first; the receiver is unchanged.
 */
fun List<IMultiMenuData>.joinDefaultData(title: String? = null): List<IMultiMenuData> {
    val list = this
    return mutableListOf<IMultiMenuData>().apply {
        add(AllMultiMenuData(defaultTitle = title))
        addAll(list)
    }
}
