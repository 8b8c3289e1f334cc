/*
 * Holds one user account profile that a Moshi-generated adapter decodes from JSON, and lets it
 * travel through Android Parcels. writeToParcel and CREATOR.createFromParcel work as a pair. A
 * Parcel is read by position with no field names, so both must handle the same fields in the same
 * order. Every field is nullable, and only mobilePhone and photoLink can be reassigned after
 * construction.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountModel(
    @Json(name = "collegeName")
    val collegeName: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "loginDayNum")
    val loginDayNum: String?,
    @Json(name = "loginDuration")
    val loginDuration: Int?,
    @Json(name = "loginId")
    val loginId: String?,
    @Json(name = "majorName")
    val majorName: String?,
    @Json(name = "mobilePhone")
    var mobilePhone: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "photoLink")
    var photoLink: String?,
    @Json(name = "professionalTitle")
    val professionalTitle: String?,
    @Json(name = "schoolName")
    val schoolName: String?,
    @Json(name = "userNumber")
    val userNumber: String?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, so there are no special contents to
     * report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collegeName)
        parcel.writeString(gender)
        parcel.writeString(id)
        parcel.writeString(loginDayNum)
        // Presence flag, followed by the value when present
        if (loginDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loginDuration)
        }
        parcel.writeString(loginId)
        parcel.writeString(majorName)
        parcel.writeString(mobilePhone)
        parcel.writeString(name)
        parcel.writeString(photoLink)
        parcel.writeString(professionalTitle)
        parcel.writeString(schoolName)
        parcel.writeString(userNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountModel> =
            object : Parcelable.Creator<AccountModel> {
                override fun createFromParcel(parcel: Parcel): AccountModel {
                    // Reads the fields in exactly writeToParcel's order. For loginDuration it
                    // reads the presence flag first and reads the value only when the flag is
                    // nonzero, so a null takes one int (0) and a value of 7 takes two ints (1, 7).
                    return AccountModel(
                        collegeName = parcel.readString(),
                        gender = parcel.readString(),
                        id = parcel.readString(),
                        loginDayNum = parcel.readString(),
                        loginDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
                        loginId = parcel.readString(),
                        majorName = parcel.readString(),
                        mobilePhone = parcel.readString(),
                        name = parcel.readString(),
                        photoLink = parcel.readString(),
                        professionalTitle = parcel.readString(),
                        schoolName = parcel.readString(),
                        userNumber = parcel.readString()
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<AccountModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
