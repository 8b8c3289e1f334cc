package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import f7.j_2
import f7.l_2

@l_2(generateAdapter = true)
data class AccountModel(
    @j_2(name = "collegeName")
    val collegeName: String?,
    @j_2(name = "gender")
    val gender: String?,
    @j_2(name = "id")
    val id: String?,
    @j_2(name = "loginDayNum")
    val loginDayNum: String?,
    @j_2(name = "loginDuration")
    val loginDuration: Int?,
    @j_2(name = "loginId")
    val loginId: String?,
    @j_2(name = "majorName")
    val majorName: String?,
    @j_2(name = "mobilePhone")
    var mobilePhone: String?,
    @j_2(name = "name")
    val name: String?,
    @j_2(name = "photoLink")
    var photoLink: String?,
    @j_2(name = "professionalTitle")
    val professionalTitle: String?,
    @j_2(name = "schoolName")
    val schoolName: String?,
    @j_2(name = "userNumber")
    val userNumber: String?
) : Parcelable {
    /**
     * Only strings and ints are written, with no file descriptors, so no content flags are
     * reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in CREATOR exactly. Parcel stores no field names,
     * so changing one side only shifts every later value into the wrong field.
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
                    // Reads in the same order writeToParcel writes. For loginDuration the first
                    // int is the presence flag, and only a nonzero flag reads the next int: flag 1
                    // then 300 gives 300, and flag 0 gives null.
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

                override fun newArray(size: Int): Array<AccountModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
