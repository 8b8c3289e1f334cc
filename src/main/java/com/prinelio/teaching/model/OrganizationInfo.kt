/*
 * Holds a school, college and major, each an id and name, decoded from JSON and passed between
 * Android components as a Parcelable. Writing flattens the three pairs into six strings in the
 * order college, major, school. Reading must take them back in that same order, because a Parcel
 * keeps no field names.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizationInfo(
    @Json(name = "college") val college: IdNameModel,
    @Json(name = "major") val major: IdNameModel,
    @Json(name = "school") val school: IdNameModel
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class IdNameModel(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The id is written before the name, and createFromParcel reads the two strings back in
         * that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IdNameModel> {
                // The !! throws NullPointerException if either read returns null.
                override fun createFromParcel(parcel: Parcel): IdNameModel =
                    IdNameModel(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<IdNameModel?> =
                    arrayOfNulls(size)
            }
        }

    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nested model writes its own two strings straight into the shared parcel, with no
        // marker between them.
        college.writeToParcel(out, flags)
        major.writeToParcel(out, flags)
        school.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationInfo> {
            // Kotlin evaluates arguments left to right, so the three reads return college, major
            // and school in the order they were written.
            override fun createFromParcel(parcel: Parcel): OrganizationInfo =
                OrganizationInfo(
                    IdNameModel.CREATOR.createFromParcel(parcel),
                    IdNameModel.CREATOR.createFromParcel(parcel),
                    IdNameModel.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<OrganizationInfo?> =
                arrayOfNulls(size)
        }
    }
}
