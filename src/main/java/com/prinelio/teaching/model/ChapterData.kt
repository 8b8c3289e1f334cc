/*
 * Holds a chapter and its sections as parsed from JSON, and lets both travel through an Android
 * Parcel and act as SelectableItem entries. A chapter's models are its sections and a section's
 * models are empty, which forms a two-level tree. isSelected is left out of JSON, so parsed items
 * start unselected, but it is written to and read back from the parcel. Writing and reading walk
 * the same field order, and the two must stay in step.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dialog.linkage.SelectableItem

@JsonClass(generateAdapter = true)
data class ChapterData(
    @Json(name = "childList")
    val childList: List<Section>,
    @Json(name = "id")
    val id: String,
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "sequence")
    val sequence: String,
    @Json(name = "theLevel")
    val theLevel: String,
    @Json(name = "title")
    val title: String,
    @Json(ignore = true)
    override var isSelected: Boolean = false
) : Parcelable, SelectableItem {
    /**
     * Leaf of the tree: it has the same fields as a chapter, minus the child list.
     */
    @JsonClass(generateAdapter = true)
    data class Section(
        @Json(name = "id")
        val id: String,
        @Json(name = "parentId")
        val parentId: String,
        @Json(name = "sequence")
        val sequence: String,
        @Json(name = "theLevel")
        val theLevel: String,
        @Json(name = "title")
        val title: String,
        @Json(ignore = true)
        override var isSelected: Boolean = false
    ) : Parcelable, SelectableItem {
        @Json(ignore = true)
        override var models: List<SelectableItem>
            get() = emptyList()
            set(value) {
                super.models = value
            }
        override val groupName: String
            get() = ""
        override val value: String
            get() = title

        /**
         * copy() keeps isSelected because it is a constructor property.
         */
        override fun copyGroup(): SelectableItem = copy()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(parentId)
            out.writeString(sequence)
            out.writeString(theLevel)
            out.writeString(title)
            // Selection is stored as an int, 1 for true and 0 for false.
            out.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                // Reads in exactly the order writeToParcel wrote; each !! throws if a string comes
                // back null.
                return Section(
                    id = parcel.readString()!!,
                    parentId = parcel.readString()!!,
                    sequence = parcel.readString()!!,
                    theLevel = parcel.readString()!!,
                    title = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Json(ignore = true)
    override var models: List<SelectableItem>
        get() = childList
        set(value) {
            super.models = value
        }
    override val groupName: String
        get() = "节"
    override val value: String
        get() = title

    /**
     * The copy shares the same childList instance with the original.
     */
    override fun copyGroup(): SelectableItem = copy()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many sections to read before the
        // chapter's own strings.
        out.writeInt(childList.size)
        childList.forEach {
            // Each section writes itself inline, so its layout is nested inside the chapter's.
            it.writeToParcel(out, flags)
        }
        out.writeString(id)
        out.writeString(parentId)
        out.writeString(sequence)
        out.writeString(theLevel)
        out.writeString(title)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChapterData> {
        override fun createFromParcel(parcel: Parcel): ChapterData {
            return ChapterData(
                childList = mutableListOf<Section>().apply {
                    // Example: a count of 2 reads two complete sections before the chapter's id
                    // string.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Section.createFromParcel(parcel))
                    }
                },
                id = parcel.readString()!!,
                parentId = parcel.readString()!!,
                sequence = parcel.readString()!!,
                theLevel = parcel.readString()!!,
                title = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChapterData?> {
            return arrayOfNulls(size)
        }
    }
}
