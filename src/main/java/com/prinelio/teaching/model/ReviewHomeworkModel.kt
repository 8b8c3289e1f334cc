/*
 * Moshi-parsed, Parcelable record of one student's submission in a homework review list.
 * writeToParcel and CREATOR.createFromParcel are a pair: fields are written and read back in the
 * same fixed order, so changing a field in one needs the same change in the other. The avatar URL
 * is derived from loginId through UserHelper rather than stored.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.click.UserHelper

@JsonClass(generateAdapter = true)
data class ReviewHomeworkModel(
    @Json(name = "dateTime") val dateTime: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "loginId") val loginId: String,
    @Json(name = "maxScore") val maxScore: String?,
    @Json(name = "redoNum") val redoNum: Int?,
    @Json(name = "status") val status: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "subjectType") val subjectType: String?,
    @Json(name = "score") val score: String?,
    @Json(name = "homeworkStatus") val homeworkStatus: String?,
    @Json(name = "userNumber") val userNumber: String?
) : Parcelable {

    val userHead: String
        get() = UserHelper.instance.getAvatarUrl(loginId)

    /**
     * True only when homeworkStatus is exactly "0", so a null status counts as valid.
     */
    val isInvalid: Boolean get() = homeworkStatus == "0"

    /**
     * Likewise, only subjectType "0" is a question-bank homework, and null gives false.
     */
    val isQuestionBankHomework: Boolean get() = subjectType == "0"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateTime)
        out.writeString(id)
        out.writeString(loginId)
        out.writeString(maxScore)
        // A presence flag precedes the value; a null redoNum is written as the flag 0 alone
        if (redoNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(redoNum)
        }
        out.writeString(status)
        out.writeString(userId)
        out.writeString(userName)
        out.writeString(subjectType)
        out.writeString(score)
        out.writeString(homeworkStatus)
        out.writeString(userNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewHomeworkModel> {
            // Reads in write order. loginId, status, userId and userName are non-null constructor
            // parameters, so a null read for any of them throws at the !!. For redoNum, a flag of
            // 0 gives null, and any other flag is followed by reading the value.
            override fun createFromParcel(parcel: Parcel) = ReviewHomeworkModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ReviewHomeworkModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
