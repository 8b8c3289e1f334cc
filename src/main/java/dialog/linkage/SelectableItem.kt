package dialog.linkage

import android.os.Parcelable

/**
 * Parcelable node in a two-level selection tree: a group holds its children through models, and
 * each item carries a mutable selected flag. (Kotlin form of SelectableItem.java, whose
 * implementers are Kotlin properties.)
 */
interface SelectableItem : Parcelable {
    val groupName: String

    var isSelected: Boolean

    val value: String

    var models: List<SelectableItem>
        get() = emptyList()
        set(list) {}

    fun copyGroup(): SelectableItem
}
