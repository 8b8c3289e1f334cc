/*
 * Models a chapter entry that Moshi reads from JSON as an id and a name, and that also acts as a
 * SelectableItem, whose selection flag and child items live only in memory. The group name and
 * value come from name and id, and models reads and replaces childList. Parcelling writes id,
 * name, the selection flag, the child count and then each child, and CREATOR reads them back in
 * that same order.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dialog.linkage.SelectableItem

@JsonClass(generateAdapter = true)
data class ChapterModel @JvmOverloads constructor(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(ignore = true) override var isSelected: Boolean = false,
    @Json(ignore = true) var childList: List<SelectableItem> = emptyList()
) : SelectableItem {
    override val groupName: String get() = name
    /**
     * The data class copy() keeps id, name and isSelected, and shares the same childList reference
     * rather than copying the children.
     */
    override fun copyGroup(): SelectableItem = copy()
    override val value: String get() = id
    @Json(ignore = true)
    override var models: List<SelectableItem>
        get() = childList
        set(list) {
            // Replaces childList as a whole, so anything that reads models or childList afterwards
            // sees the new list.
            childList = list
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
        // The count goes before the children so that createFromParcel knows how many
        // readParcelable calls to make; three children write 3 followed by three parcelables.
        out.writeInt(childList.size)
        for (childModel in childList) {
            out.writeParcelable(childModel, i)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterModel> =
            object : Parcelable.Creator<ChapterModel> {
                override fun createFromParcel(parcel: Parcel): ChapterModel {
                    // The reads must match the write order exactly (id, name, flag, count,
                    // children), or every later field is read from the wrong offset.
                    return ChapterModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        isSelected = parcel.readInt() != 0,
                        childList = parcel.readInt().let { size ->
                            ArrayList<SelectableItem?>(size)
                                .apply {
                                    // Each child is read with ChapterModel's class loader, which
                                    // resolves the concrete class stored with it; the list is
                                    // built as nullable and then cast to List<SelectableItem>.
                                    repeat(size) {
                                        this.add(
                                            parcel.readParcelable<SelectableItem>(
                                                ChapterModel::class.java.classLoader
                                            )
                                        )
                                    }
                                }
                        } as List<SelectableItem>
                    )
                }

                override fun newArray(size: Int): Array<ChapterModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
