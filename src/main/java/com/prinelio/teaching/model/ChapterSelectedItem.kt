/*
 * Holds a chosen chapter, section, item and previous item as four non-null id strings, which Moshi
 * maps by property name. Parcelling writes them in declaration order, and CREATOR reads them back
 * in that same order.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterSelectedItem(
    val chapterId: String,
    val sectionId: String,
    val itemId: String,
    val prevItemId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(chapterId)
        out.writeString(sectionId)
        out.writeString(itemId)
        out.writeString(prevItemId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterSelectedItem> =
            object : Parcelable.Creator<ChapterSelectedItem> {
                override fun createFromParcel(parcel: Parcel): ChapterSelectedItem {
                    // Each readString() result is forced non-null with !!, so a parcel holding a
                    // null string at any of the four positions throws a NullPointerException here.
                    return ChapterSelectedItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ChapterSelectedItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
