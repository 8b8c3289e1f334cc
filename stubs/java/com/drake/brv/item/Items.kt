// Replacement of BRV's item interfaces (com.drake.brv.item, 1.3.x API), written from the app's calls.
package com.drake.brv.item

/** A group row whose sublist BindingViewHolder.expandOrCollapse() shows or hides under it. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    fun getItemSublist(): List<Any?>?
}

/** A row that may hover (stick) at the top of the list. */
interface ItemHover {
    var itemHover: Boolean
}

/** A row that can be dragged in the ItemTouchHelper directions given by itemOrientationDrag (0: not at all). */
interface ItemDrag {
    var itemOrientationDrag: Int
}
